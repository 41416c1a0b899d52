// Stand-in for Mojang's LogUtils (the game is not rebuilt here): only what Simple Difficulty calls.
package com.mojang.logging;

public class LogUtils {
}
