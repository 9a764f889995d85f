/*
 * Drives TextureManager against a live GL context and the shared Minecraft instance.
 * refreshTextures rebuilds the dynamicTextures map from the animation settings, and
 * updateDynamicTextures uploads animation frames into the atlas and its mip levels while dropping
 * an entry whose update throws. Named and buffered textures load, cache, retry and upload ARGB as
 * RGBA. Downloadable textures bind a backup until the parsed download is present. Tests that
 * change global settings, icon metadata or the texture pack list put them back in finally blocks,
 * because the manager and the Minecraft instance are static and shared by every test.
 */
package net.minecraft.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Screen;
import net.minecraft.client.gui.popup.PopupScreen;
import net.minecraft.client.render.dynamictexture.*;
import net.minecraft.client.render.texture.Texture;
import net.minecraft.client.render.texture.meta.AnimationProperties;
import net.minecraft.client.render.texture.stitcher.*;
import net.minecraft.client.render.texturepack.TexturePackList;
import net.minecraft.client.util.helper.Textures;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class TextureManagerTest {
    static final Minecraft mc = Minecraft.getMinecraft(null);
    static final TextureManager tm = mc.textureManager;

    /**
     * Every texture call needs a GL context, so it is created once before any test in the class.
     */
    @BeforeAll
    static void gl() { Minecraft.createGLContext(); }

    /**
     * Fills pixels row-major: index i goes to column i % w and row i / w, so with w = 2 the third
     * value lands at (0, 1). Pixels past the end of argb stay 0.
     */
    static BufferedImage image(int w, int h, int... argb) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < argb.length; i++) image.setRGB(i % w, i / w, argb[i]);
        return image;
    }

    /**
     * Returns the animation keys as strings, so they can be compared with plain string sets.
     */
    static Set<String> animated() { return tm.dynamicTextures.keySet().stream().map(Object::toString).collect(Collectors.toSet()); }

    @Test
    void refreshBuildsAnimationsBySettingUploadsFramesDropsAThrowingOneAndShowsPackErrors() {
        IconCoordinate anim = TextureRegistry.getTexture("minecraft:block/test_anim"), broken = TextureRegistry.getTexture("minecraft:block/test_broken");
        // The 16x32 strip holds two 16x16 frames. Indices 0 to 255 (frame 0) stay 0, transparent
        // black, and 256 to 511 (frame 1) are opaque green.
        int[] strip = new int[16 * 32];
        Arrays.fill(strip, 256, 512, 0xFF00FF00);
        anim.image = image(16, 32, strip);
        anim.meta.put("animation", new AnimationProperties(1, 0, 1));
        try {
            List<Throwable> errors = new ArrayList<>();
            // Setting 0: clock, calendar and compass only; 1: the built-ins too; 2: the pack's as well, if its option is on.
            mc.gameSettings.animations.value = 0;
            tm.refreshTextures(errors);
            assertEquals(Set.of("minecraft:item/clock", "minecraft:item/calendar", "minecraft:item/tool_compass"), animated());
            mc.gameSettings.animations.value = 1;
            tm.refreshTextures(errors);
            // Setting 1 registers 15 animations: the clock, calendar and compass plus the
            // built-ins.
            assertEquals(15, animated().size());
            mc.gameSettings.animations.value = 2;
            mc.gameSettings.customAnimations.value = false;
            tm.refreshTextures(errors);
            // With customAnimations off, the pack's animation is not registered even at setting 2.
            assertFalse(tm.dynamicTextures.containsKey(anim.namespaceId));
            mc.gameSettings.customAnimations.value = true;
            mc.gameSettings.mipmapLevels.value = 1;
            // mipmapLevels 1 gives the atlas a level 1, which the readback below checks.
            tm.refreshTextures(errors);
            assertInstanceOf(DynamicTextureCustom.class, tm.dynamicTextures.get(anim.namespaceId));
            assertEquals(List.of(), errors);

            // This is the index of the icon's top-left pixel in the row-major atlas readback: row
            // iconY times the atlas width plus column iconX.
            int w = anim.parentAtlas.width, at = anim.iconY * w + anim.iconX;
            tm.updateDynamicTextures(true);
            assertEquals(0, GLPixels.read(anim.parentAtlas.id)[at], "paused: still the blank frame 0");
            // One unpaused update moves the animation to frame 1, and green 0xFF00FF00 in ARGB
            // reads back as 0x00FF00FF in RGBA.
            tm.updateDynamicTextures(false);
            assertEquals(0x00FF00FF, GLPixels.read(anim.parentAtlas.id)[at]);
            // At mip level 1 both dimensions halve, so the icon's corner lies at row iconY / 2 in
            // rows w / 2 pixels wide.
            assertEquals(0x00FF00FF, GLPixels.read(anim.parentAtlas.id, 1)[anim.iconY / 2 * w / 2 + anim.iconX / 2], "mip level 1");

            // This animation throws on update; the manager must catch the exception and remove
            // only this entry.
            tm.dynamicTextures.put(broken.namespaceId, new DynamicTexture(broken) {
                @Override
                public void update() { throw new IllegalStateException("broken"); }
            });
            tm.updateDynamicTextures(false);
            assertEquals(16, animated().size(), "only the throwing one is dropped");

            // A pack animation naming a frame its image lacks: the error goes to a popup over an open screen, else to chat.
            anim.meta.put("animation", new AnimationProperties(1, 0, 3));
            // A screen is open here, so the next refresh's error must arrive as a popup over it.
            Screen open = new Screen();
            mc.displayScreen(open);
            tm.refreshTexturesAndDisplayErrors();
            // The pack image has two 16x16 frames, so frame 3 lies outside it and the refresh
            // reports this exact message.
            String error = "Animation of 'minecraft:block/test_anim' names frame 3 but its image has 2";
            PopupScreen popup = assertInstanceOf(PopupScreen.class, mc.currentScreen);
            // The popup is checked through its recorded build steps: three close options set to 0,
            // the message ending in a newline, then one ok button labelled with the done key.
            assertEquals(List.of("closeOnClickOut 0", "closeOnEnter 0", "closeOnEsc 0", "message what " + error + "\n", "buttons ok gui.options.button.done"), popup.parts);

            // With no screen open, the same error goes to the chat log, and clearing the log first
            // proves it is added once.
            mc.displayScreen(null);
            mc.ingameHud.chatLog.clear();
            tm.refreshTexturesAndDisplayErrors();
            assertEquals(List.of(error), mc.ingameHud.chatLog);
        } finally {
            // Resets the shared icon meta, animation setting and mip levels, since the manager and
            // settings outlive this test.
            anim.meta.clear();
            mc.gameSettings.animations.value = 1;
            mc.gameSettings.mipmapLevels.value = 0;
        }
    }

    @Test
    void namedTexturesFallBackCachedRetryFailedLoadsAndUploadPixelsAsRgba() throws IOException {
        Map<String, byte[]> pack = new HashMap<>();
        TexturePackList classpath = mc.texturePackList;
        // This pack serves names from the in-memory map and returns null for any other name, which
        // the manager treats as a missing file.
        mc.texturePackList = new TexturePackList() {
            @Override
            public InputStream getResourceAsStream(String name) { return pack.containsKey(name) ? new ByteArrayInputStream(pack.get(name)) : null; }
        };
        try {
            Texture fallback = tm.loadTexture("/test/missing.png");
            // The fallback is the missing-texture image. Its ARGB pixel shifted left by 8 with
            // alpha FF added gives the expected RGBA readback.
            assertEquals(Textures.missingTexture.getRGB(0, 0) << 8 | 0xFF, GLPixels.read(fallback.id())[0]);
            // loadTextureNoDefault gives null rather than a fallback, and it must not remember
            // this failure, because the same name loads once the pack has it.
            assertNull(tm.loadTextureNoDefault("/test/late.png"));

            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // Two pixels: opaque 0x123456 and white at alpha 0x80.
            ImageIO.write(image(2, 1, 0xFF123456, 0x80FFFFFF), "png", png);
            pack.put("/test/late.png", png.toByteArray());
            pack.put("/test/missing.png", png.toByteArray());
            Texture late = tm.loadTextureNoDefault("/test/late.png");
            assertArrayEquals(new int[]{0x123456FF, 0xFFFFFF80}, GLPixels.read(late.id()));
            // missing.png now exists in the pack, yet the fallback from the first load is
            // returned, because that result stays cached under the name.
            assertSame(fallback, tm.loadTexture("/test/missing.png"), "the fallback stays cached");
        } finally {
            mc.texturePackList = classpath;
        }
        int texture = tm.createTexture(2, 2);
        assertArrayEquals(new int[4], GLPixels.read(texture));
        // updateTextureData takes ARGB ints and the readback is RGBA, so 0x80112233 becomes
        // 0x11223380 and 0x01FFFFFF becomes 0xFFFFFF01.
        tm.updateTextureData(new int[]{0x80112233, 0xFF445566, 0, 0x01FFFFFF}, 2, 2, texture);
        assertArrayEquals(new int[]{0x11223380, 0x445566FF, 0, 0xFFFFFF01}, GLPixels.read(texture));
        // 0xFF0000FF in ARGB is opaque blue, which reads back as 0x0000FFFF once the loaded
        // texture is bound.
        tm.bindTexture(tm.loadBufferedTexture(image(1, 1, 0xFF0000FF)));
        assertArrayEquals(new int[]{0x0000FFFF}, GLPixels.read(GLPixels.bound()));
    }

    @Test
    void downloadableTexturesUseTheParsedImageOnceArrivedElseTheBackup(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("skin.png");
        // A red pixel then a blue one, written to a temp file that the manager reaches through its
        // file URI.
        ImageIO.write(image(2, 1, 0xFFFF0000, 0xFF0000FF), "png", file.toFile());
        String url = file.toUri().toString();
        // The parser swaps the two pixels, so the bound texture shows whether the parsed image is
        // used rather than the raw file.
        ImageParser mirror = in -> image(2, 1, in.getRGB(1, 0), in.getRGB(0, 0));
        // With neither a URL nor a backup there is nothing to bind, so the call returns false.
        assertFalse(tm.bindDownloadableTexture(null, null, mirror));
        assertTrue(tm.bindDownloadableTexture(null, "/test/backup.png", mirror));
        assertEquals(tm.loadTexture("/test/backup.png").id(), GLPixels.bound());
        assertTrue(tm.bindDownloadableTexture(url, "/test/backup.png", mirror));
        // Polls up to 500 times at 10 ms, about five seconds, for the background download's image
        // to arrive.
        for (int i = 0; i < 500 && tm.downloadedTextures.get(url).image == null; i++) Thread.sleep(10);
        // Once the image has arrived, the URL alone binds it. The readback shows blue then red,
        // the parser's swapped order.
        assertTrue(tm.bindDownloadableTexture(url, null, mirror));
        assertArrayEquals(new int[]{0x0000FFFF, 0xFF0000FF}, GLPixels.read(GLPixels.bound()));
    }
}
