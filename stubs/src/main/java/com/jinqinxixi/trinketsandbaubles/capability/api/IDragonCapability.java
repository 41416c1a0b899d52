// Stand-in for Trinkets and Baubles' IDragonCapability (that mod is not served here): only what Simple Difficulty calls.
package com.jinqinxixi.trinketsandbaubles.capability.api;

public interface IDragonCapability {
    boolean isActive();

    void setActive(boolean active);
}
