// Stand-in for First Aid's CommonUtils (that mod is not served here): only what Simple Difficulty calls.
package ichttt.mods.firstaid.common.util;

public class CommonUtils {
}
