// Stand-in for Trinkets and Baubles' DragonsEyeIceItem (that mod is not served here): only what Simple Difficulty calls.
package com.jinqinxixi.trinketsandbaubles.items.baubles;

public class DragonsEyeIceItem {
}
