// Stand-in for Enhanced Visuals' HeartbeatHandler (that mod is not served here): only what Simple Difficulty calls.
package team.creative.enhancedvisuals.common.handler;

public class HeartbeatHandler {
}
