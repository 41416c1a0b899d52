// Stand-in for Trinkets and Baubles' AbstractRaceCapability (that mod is not served here): only what Simple Difficulty calls.
package com.jinqinxixi.trinketsandbaubles.capability.base;

public class AbstractRaceCapability {
}
