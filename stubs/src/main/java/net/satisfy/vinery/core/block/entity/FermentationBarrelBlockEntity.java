// Stand-in for Vinery's FermentationBarrelBlockEntity (that mod is not served here): only what Simple Difficulty calls.
package net.satisfy.vinery.core.block.entity;

public class FermentationBarrelBlockEntity {
}
