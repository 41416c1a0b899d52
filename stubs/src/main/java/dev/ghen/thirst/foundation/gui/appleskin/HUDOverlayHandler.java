// Stand-in for Thirst Was Taken's HUDOverlayHandler (that mod is not served here): only what Simple Difficulty calls.
package dev.ghen.thirst.foundation.gui.appleskin;

public class HUDOverlayHandler {
}
