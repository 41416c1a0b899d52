// Stand-in for Enhanced Visuals' SelectEndermanEvent (that mod is not served here): only what Simple Difficulty calls.
package team.creative.enhancedvisuals.api.event;

public class SelectEndermanEvent {
}
