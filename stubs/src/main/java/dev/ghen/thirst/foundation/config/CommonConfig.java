// Stand-in for Thirst Was Taken's CommonConfig (that mod is not served here): only what Simple Difficulty calls.
package dev.ghen.thirst.foundation.config;

public class CommonConfig {
}
