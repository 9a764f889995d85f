// Stand-in of the game engine: BipedModel.
package net.minecraft.client.render.model;

public class BipedModel {
    public Cube armRight;
}
