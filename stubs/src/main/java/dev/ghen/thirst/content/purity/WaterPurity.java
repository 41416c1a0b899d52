// Stand-in for Thirst Was Taken's WaterPurity (that mod is not served here): only what Simple Difficulty calls.
package dev.ghen.thirst.content.purity;

public class WaterPurity {
}
