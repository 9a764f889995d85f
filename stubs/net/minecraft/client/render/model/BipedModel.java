// Stand-in of the game engine: BipedModel, head, body, arms and legs (y up, in pixels, 64x32 texture).
package net.minecraft.client.render.model;

/**
 * Draws six fixed boxes; unlike the game's biped model, this one has no headwear layer and never
 * swings its limbs.
 */
public class BipedModel {
    public Cube head = new Cube(0, 0, -4, 0, -4, 8, 8, 8, false, 64, 32);
    public Cube body = new Cube(16, 16, -4, -12, -2, 8, 12, 4, false, 64, 32);
    public Cube armRight = new Cube(40, 16, -3, -10, -2, 4, 12, 4, false, 64, 32);
    public Cube armLeft = new Cube(40, 16, -1, -10, -2, 4, 12, 4, true, 64, 32);
    public Cube legRight = new Cube(0, 16, -2, -12, -2, 4, 12, 4, false, 64, 32);
    public Cube legLeft = new Cube(0, 16, -2, -12, -2, 4, 12, 4, true, 64, 32);

    public BipedModel() {
        head.setRotationPoint(0, 24, 0);
        body.setRotationPoint(0, 24, 0);
        armRight.setRotationPoint(-5, 22, 0);
        armLeft.setRotationPoint(5, 22, 0);
        legRight.setRotationPoint(-2, 12, 0);
        legLeft.setRotationPoint(2, 12, 0);
    }

    public void render(float scale) {
        for (Cube cube : new Cube[]{head, body, armRight, armLeft, legRight, legLeft}) cube.render(scale);
    }
}
