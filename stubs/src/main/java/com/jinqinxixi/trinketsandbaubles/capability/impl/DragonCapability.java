// Stand-in for Trinkets and Baubles' DragonCapability (that mod is not served here): only what Simple Difficulty calls.
package com.jinqinxixi.trinketsandbaubles.capability.impl;

public class DragonCapability {
}
