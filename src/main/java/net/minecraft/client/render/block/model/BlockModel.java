package net.minecraft.client.render.block.model;

import net.minecraft.client.render.RenderBlocks;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.core.block.Block;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.WorldSource;

public class BlockModel<T extends Block> {
    public BlockModel(Block a) {}
    public T block;
    protected boolean hasOverbright;
    protected RenderBlocks renderBlocks;
    public float getBlockBrightness(WorldSource a, int b, int c, int d) { return (float) 0; }
    public IconCoordinate getBlockOverbrightTexture(WorldSource a, int b, int c, int d, int e) { return null; }
    public IconCoordinate getBlockOverbrightTextureFromSideAndMeta(Side a, int b) { return null; }
    public IconCoordinate getBlockTexture(WorldSource a, int b, int c, int d, Side e) { return null; }
    public IconCoordinate getBlockTextureFromSideAndMetadata(Side a, int b) { return null; }
    public float getItemRenderScale() { return (float) 0; }
    public IconCoordinate getParticleTexture(Side a, int b) { return null; }
    public boolean hasOverbright() { return false; }
    public boolean render(Tessellator a, int b, int c, int d) { return false; }
    public void renderBlockOnInventory(Tessellator a, int b, float c, float d, Integer e) { }
    public void renderBottomFace(Tessellator a, Block b, double c, double d, double e, IconCoordinate f) { }
    public void renderEastFace(Tessellator a, Block b, double c, double d, double e, IconCoordinate f) { }
    public void renderNorthFace(Tessellator a, Block b, double c, double d, double e, IconCoordinate f) { }
    public void renderSouthFace(Tessellator a, Block b, double c, double d, double e, IconCoordinate f) { }
    public boolean renderStandardBlock(Tessellator a, Block b, int c, int d, int e) { return false; }
    public void renderTopFace(Tessellator a, Block b, double c, double d, double e, IconCoordinate f) { }
    public void renderWestFace(Tessellator a, Block b, double c, double d, double e, IconCoordinate f) { }
    public void setBlockBoundsForItemRender() { }
    public boolean shouldItemRender3d() { return false; }
    public boolean shouldSideBeColored(WorldSource a, int b, int c, int d, int e, int f) { return false; }
    public boolean shouldSideBeRendered(WorldSource a, int b, int c, int d, int e) { return false; }
    public boolean shouldSideBeRendered(WorldSource a, int b, int c, int d, int e, int f) { return false; }
}
