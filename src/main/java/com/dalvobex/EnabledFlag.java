package com.dalvobex;

/** Event: connectivity (or another on/off state) changed to the given value. */
public class EnabledFlag {
    /**
     * The new state; true means enabled or connected.
     */
    private final boolean enabled;

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
