package net.talrelin.magicmirror;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the stand-in server in a JVM of its own, as the README's start command does, so that the
 * mod's static state is new for every start.
 */
final class Server {
    private Server() {
    }

    /**
     * Starts the server with that game directory and system properties, types the commands into its
     * console and returns all that it printed.
     */
    static String run(Path gameDir, String commands, String... properties) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-classpath", System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")),
                "-Dfabric.gameDir=" + gameDir));
        for (String property : properties) {
            command.add("-D" + property);
        }
        command.add("net.minecraft.server.Main");
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        try (OutputStream console = process.getOutputStream()) {
            console.write(commands.getBytes(StandardCharsets.UTF_8));
        }
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(process.waitFor(60, TimeUnit.SECONDS), output);
        return output;
    }
}
