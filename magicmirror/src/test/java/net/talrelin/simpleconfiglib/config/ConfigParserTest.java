package net.talrelin.simpleconfiglib.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.talrelin.simpleconfiglib.config.entries.BooleanConfigEntry;
import net.talrelin.simpleconfiglib.config.entries.FloatConfigEntry;
import net.talrelin.simpleconfiglib.config.entries.IntConfigEntry;
import net.talrelin.simpleconfiglib.config.entries.StringConfigEntry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigParserTest {
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void useTheTemporaryGameDir() throws IOException {
        System.setProperty("fabric.gameDir", gameDir.toString());
        Files.createDirectories(gameDir.resolve("config"));
    }

    private static Path file(String name) {
        return gameDir.resolve("config/" + name + ".properties");
    }

    @Test
    void absentKeyIsAppendedUnderItsCommentAndItsDefaultReturned() throws IOException {
        ConfigParser config = new ConfigParser("absent");

        IntConfigEntry size = IntConfigEntry.of("size", "Size of it", 5, 0, 10);
        assertEquals(5, size.getValue(config, size));
        StringConfigEntry name = StringConfigEntry.of("name", null, "mirror");
        assertEquals("mirror", name.getValue(config, name));
        BooleanConfigEntry flag = BooleanConfigEntry.of("flag", "", true);
        assertTrue(flag.getValue(config, flag));

        assertEquals("# Size of it\nsize=5\nname=mirror\nflag=true\n", Files.readString(file("absent")));
    }

    @Test
    void presentValueIsReturnedAsWrittenInsideItsBoundsAndOutsideThemIsChangedToItsDefault() throws IOException {
        Files.writeString(file("present"), "size=7\nbig=99\nratio=-2.5\nname=glass\nflag=yes\n");
        ConfigParser config = new ConfigParser("present");

        IntConfigEntry size = IntConfigEntry.of("size", 5, 0, 10);
        IntConfigEntry big = IntConfigEntry.of("big", 5, 0, 10);
        FloatConfigEntry ratio = FloatConfigEntry.of("ratio", 1f, 0f, 2f);
        StringConfigEntry name = StringConfigEntry.of("name", "mirror");
        BooleanConfigEntry flag = BooleanConfigEntry.of("flag", true);
        assertEquals(7, size.getValue(config, size));
        assertEquals(5, big.getValue(config, big));
        assertEquals(1f, ratio.getValue(config, ratio));
        assertEquals("glass", name.getValue(config, name));
        assertTrue(flag.getValue(config, flag));

        assertEquals("size=7\nbig=99\nratio=-2.5\nname=glass\nflag=yes\nbig=5\nratio=1.0\n", Files.readString(file("present")));
        assertEquals(5, big.getValue(new ConfigParser("present"), big));
    }

    @Test
    void emptyValueGetsTheDefaultAppendedAndYieldsIt() throws IOException {
        Files.writeString(file("empty"), "size=\nratio=\nname=\n");
        ConfigParser config = new ConfigParser("empty");

        IntConfigEntry size = IntConfigEntry.of("size", 5, 0, 10);
        FloatConfigEntry ratio = FloatConfigEntry.of("ratio", 1.5f, 0f, 2f);
        StringConfigEntry name = StringConfigEntry.of("name", "mirror");
        assertEquals(5, size.getValue(config, size));
        assertEquals(1.5f, ratio.getValue(config, ratio));
        assertEquals("", name.getValue(config, name));

        assertEquals("size=\nratio=\nname=\nsize=5\nratio=1.5\nname=mirror\n", Files.readString(file("empty")));
        assertEquals(5, size.getValue(new ConfigParser("empty"), size));
    }

    @Test
    void stampIsWrittenOnlyIntoANewFile() throws IOException {
        new ConfigParser("stamped", ConfigParser.Stamp.of(List.of("Example Config", "SimpleConfigLib")));
        assertEquals("# Example Config\n# SimpleConfigLib\n\n", Files.readString(file("stamped")));
        new ConfigParser("unspaced", ConfigParser.Stamp.of(List.of("Example"), false, false));
        assertEquals("#Example\n", Files.readString(file("unspaced")));

        Files.writeString(file("kept"), "size=7\n");
        new ConfigParser("kept", ConfigParser.Stamp.of(List.of("Example Config")));
        new ConfigParser("kept");
        assertEquals("size=7\n", Files.readString(file("kept")));
        new ConfigParser("plain");
        assertEquals("", Files.readString(file("plain")));
    }

    @Test
    void maxBelowMinBecomesMaxValue() {
        for (IntConfigEntry entry : List.of(IntConfigEntry.of("a", 5, 5, 2), IntConfigEntry.of("a", "comment", 5, 5, 2))) {
            assertFalse(entry.isOutOfBounds(String.valueOf(Integer.MAX_VALUE)));
            assertTrue(entry.isOutOfBounds("4"));
        }
        for (FloatConfigEntry entry : List.of(FloatConfigEntry.of("a", 5, 5, 2), FloatConfigEntry.of("a", "comment", 5, 5, 2))) {
            assertFalse(entry.isOutOfBounds(String.valueOf(Float.MAX_VALUE)));
            assertTrue(entry.isOutOfBounds("4.5"));
        }
    }

    @Test
    void convertHelperFallsBackAsDocumented() {
        assertEquals(3, ConvertHelper.tryToInt("abc", 3));
        assertEquals(3, ConvertHelper.tryToInt("1.5", 3));
        assertEquals(3, ConvertHelper.tryToInt(null, 3));
        assertEquals(-4, ConvertHelper.tryToInt("-4", 3));
        assertEquals(1.5f, ConvertHelper.tryToFloat("abc", 1.5f));
        assertEquals(1.5f, ConvertHelper.tryToFloat(null, 1.5f));
        assertEquals(0.25f, ConvertHelper.tryToFloat("0.25", 1.5f));
        assertTrue(ConvertHelper.tryToBoolean("TRUE", false));
        assertFalse(ConvertHelper.tryToBoolean("False", true));
        assertTrue(ConvertHelper.tryToBoolean("yes", true));
        assertTrue(ConvertHelper.tryToBoolean("", true));
        assertTrue(ConvertHelper.tryToBoolean(null, true));
    }
}
