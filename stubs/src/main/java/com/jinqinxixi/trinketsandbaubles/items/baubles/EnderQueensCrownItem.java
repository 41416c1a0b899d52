// Stand-in for Trinkets and Baubles' EnderQueensCrownItem (that mod is not served here): only what Simple Difficulty calls.
package com.jinqinxixi.trinketsandbaubles.items.baubles;

public class EnderQueensCrownItem {
}
