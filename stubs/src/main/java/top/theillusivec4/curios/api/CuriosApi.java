// Stand-in for Curios' CuriosApi (that mod is not served here): only what Simple Difficulty calls.
package top.theillusivec4.curios.api;

public class CuriosApi {
}
