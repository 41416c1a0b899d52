// Stand-in for Enhanced Visuals' EnhancedVisuals (that mod is not served here): only what Simple Difficulty calls.
package team.creative.enhancedvisuals;

public class EnhancedVisuals {
}
