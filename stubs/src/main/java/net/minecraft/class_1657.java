package net.minecraft;

/**
 * Stand-in for Minecraft's PlayerEntity: experience level, the stacks in both hands, item cooldowns
 * and the last action-bar message.
 */
public abstract class class_1657 {
    public int field_7520;

    private final class_1656 cooldowns = new class_1656();
    private class_1799 mainHand;
    private class_1799 offHand;
    private class_2561 actionBar;

    /**
     * null for an empty hand.
     */
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? mainHand : offHand;
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    /**
     * Only an action-bar message is kept; the stand-in has no chat.
     */
    public void method_7353(class_2561 message, boolean actionBar) {
        if (actionBar) {
            this.actionBar = message;
        }
    }

    public class_2561 getActionBar() {
        return actionBar;
    }

    public class_1656 method_7357() {
        return cooldowns;
    }
}
