// Stand-in for Thirst Was Taken's IThirst (that mod is not served here): only what Simple Difficulty calls.
package dev.ghen.thirst.foundation.common.capability;

public interface IThirst {
}
