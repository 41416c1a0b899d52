// Stand-in for Trinkets and Baubles' ModCapabilities (that mod is not served here): only what Simple Difficulty calls.
package com.jinqinxixi.trinketsandbaubles.capability.registry;

public class ModCapabilities {
}
