package net.minecraft.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Screen;
import net.minecraft.client.gui.popup.PopupScreen;
import net.minecraft.client.render.dynamictexture.DynamicTexture;
import net.minecraft.client.render.dynamictexture.DynamicTextureCustom;
import net.minecraft.client.render.texture.BufferedTexture;
import net.minecraft.client.render.texture.Texture;
import net.minecraft.client.render.texture.meta.AnimationProperties;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.client.render.texturepack.TexturePackList;
import net.minecraft.client.util.helper.Textures;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.opengl.GL11;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class TextureManagerTest {
    static Minecraft mc;
    static TextureManager tm;

    @BeforeAll
    static void gl() {
        Minecraft.createGLContext();
        mc = Minecraft.getMinecraft(null);
        tm = mc.textureManager;
    }

    static BufferedImage image(int w, int h, int... argb) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < argb.length; i++) image.setRGB(i % w, i / w, argb[i]);
        return image;
    }

    static int[] rgba(BufferedImage image) {
        int[] argb = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        for (int i = 0; i < argb.length; i++) argb[i] = argb[i] << 8 | argb[i] >>> 24;
        return argb;
    }

    static Set<String> animated() {
        return tm.dynamicTextures.keySet().stream().map(Object::toString).collect(Collectors.toSet());
    }

    @Test
    void refreshBuildsAnimationsBySettingUploadsFramesAndDropsAThrowingOne() {
        IconCoordinate anim = TextureRegistry.getTexture("minecraft:block/test_anim");
        int[] strip = new int[16 * 32];
        java.util.Arrays.fill(strip, 256, 512, 0xFF00FF00);
        anim.image = image(16, 32, strip);
        anim.meta.put("animation", new AnimationProperties(1, 0, 1));
        IconCoordinate brokenIcon = TextureRegistry.getTexture("minecraft:block/test_broken");
        try {
            List<Throwable> errors = new ArrayList<>();
            mc.gameSettings.animations.value = 0;
            tm.refreshTextures(errors);
            assertEquals(Set.of("minecraft:item/clock", "minecraft:item/calendar", "minecraft:item/tool_compass"), animated());
            assertNotNull(mc.font);
            assertTrue(LightmapHelper.isLightmapEnabled());

            mc.gameSettings.animations.value = 1;
            tm.refreshTextures(errors);
            assertEquals(15, animated().size());
            assertTrue(animated().containsAll(Set.of("minecraft:block/water_still", "minecraft:block/lantern_firefly_red", "minecraft:block/trommel_active_back")));

            mc.gameSettings.animations.value = 2;
            mc.gameSettings.customAnimations.value = false;
            tm.refreshTextures(errors);
            assertFalse(tm.dynamicTextures.containsKey(anim.namespaceId));

            mc.gameSettings.customAnimations.value = true;
            mc.gameSettings.mipmapLevels.value = 1;
            tm.refreshTextures(errors);
            assertInstanceOf(DynamicTextureCustom.class, tm.dynamicTextures.get(anim.namespaceId));
            assertEquals(List.of(), errors);

            int at = anim.iconY * anim.parentAtlas.width + anim.iconX;
            assertEquals(0, GLPixels.read(anim.parentAtlas.id)[at], "frame 0 is blank");
            tm.updateDynamicTextures(true);
            assertEquals(0, GLPixels.read(anim.parentAtlas.id)[at], "paused: no new frame");
            tm.updateDynamicTextures(false);
            assertEquals(0x00FF00FF, GLPixels.read(anim.parentAtlas.id)[at]);
            int[] level1 = GLPixels.read(anim.parentAtlas.id, 1);
            assertEquals(0x00FF00FF, level1[anim.iconY / 2 * anim.parentAtlas.width / 2 + anim.iconX / 2]);

            DynamicTexture broken = new DynamicTexture(brokenIcon) {
                @Override
                public void update() { throw new IllegalStateException("broken"); }
            };
            tm.dynamicTextures.put(brokenIcon.namespaceId, broken);
            int before = tm.dynamicTextures.size();
            tm.updateDynamicTextures(false);
            assertFalse(tm.dynamicTextures.containsKey(brokenIcon.namespaceId));
            assertEquals(before - 1, tm.dynamicTextures.size());
        } finally {
            anim.meta.clear();
            mc.gameSettings.animations.value = 1;
            mc.gameSettings.mipmapLevels.value = 0;
        }
    }

    @Test
    void texturePackErrorsGoToAPopupOverAnOpenScreenElseToChat() {
        IconCoordinate bad = TextureRegistry.getTexture("minecraft:block/test_bad_anim");
        bad.image = image(16, 16);
        bad.meta.put("animation", new AnimationProperties(1, 0, 3));
        try {
            mc.gameSettings.animations.value = 2;
            Screen open = new Screen();
            mc.displayScreen(open);
            tm.refreshTexturesAndDisplayErrors();
            String error = "Animation of 'minecraft:block/test_bad_anim' names frame 3 but its image has 1";
            PopupScreen popup = assertInstanceOf(PopupScreen.class, mc.currentScreen);
            assertSame(open, popup.subject);
            assertEquals(mc.resolution.getScaledWidthScreenCoords() - 40, popup.width);
            assertEquals(List.of("closeOnClickOut 0", "closeOnEnter 0", "closeOnEsc 0", "message what " + error + "\n",
                    "buttons ok gui.options.button.done"), popup.parts);
            // The error stops the pack's animations but the built-in ones and the clock stay.
            assertTrue(animated().containsAll(Set.of("minecraft:block/water_still", "minecraft:item/clock")));

            mc.displayScreen(null);
            mc.ingameHud.chatLog.clear();
            tm.refreshTexturesAndDisplayErrors();
            assertNull(mc.currentScreen);
            assertEquals(List.of(error), mc.ingameHud.chatLog);
        } finally {
            bad.meta.clear();
            mc.gameSettings.animations.value = 1;
        }
    }

    @Test
    void namedTexturesFallBackOnceCachedRetryFailedLoadsAndBufferedOnesUpload() throws IOException {
        Map<String, byte[]> pack = new HashMap<>();
        TexturePackList classpath = mc.texturePackList;
        mc.texturePackList = new TexturePackList() {
            @Override
            public InputStream getResourceAsStream(String name) {
                return pack.containsKey(name) ? new ByteArrayInputStream(pack.get(name)) : super.getResourceAsStream(name);
            }
        };
        try {
            Texture fallback = tm.loadTexture("/test/missing.png");
            assertSame(fallback, tm.loadTexture("/test/missing.png"));
            assertArrayEquals(rgba(Textures.missingTexture), GLPixels.read(fallback.id()));
            assertNull(tm.loadTextureNoDefault("/test/late.png"));

            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image(2, 1, 0xFF123456, 0x80FFFFFF), "png", png);
            pack.put("/test/late.png", png.toByteArray());
            pack.put("/test/missing.png", png.toByteArray());
            Texture late = tm.loadTextureNoDefault("/test/late.png");
            assertArrayEquals(new int[]{0x123456FF, 0xFFFFFF80}, GLPixels.read(late.id()));
            assertSame(late, tm.idToTextureMap.get(late.id()));
            assertSame(fallback, tm.loadTexture("/test/missing.png"), "the fallback stays cached");

            BufferedTexture buffered = tm.loadBufferedTexture(image(1, 2, 0xFF0000FF, 0));
            tm.bindTexture(buffered);
            assertEquals(buffered.id(), GLPixels.bound());
            assertArrayEquals(new int[]{0x0000FFFF, 0}, GLPixels.read(buffered.id()));
            tm.bindTexture(-1);
            assertEquals(buffered.id(), GLPixels.bound(), "negative ids are ignored");
        } finally {
            mc.texturePackList = classpath;
        }
    }

    @Test
    void createdTexturesStartTransparentAndUpdateTextureDataUploadsArgbAsRgba() {
        int texture = tm.createTexture(2, 2);
        assertArrayEquals(new int[4], GLPixels.read(texture));
        tm.updateTextureData(new int[]{0x80112233, 0xFF445566, 0, 0x01FFFFFF}, 2, 2, texture);
        assertArrayEquals(new int[]{0x11223380, 0x445566FF, 0, 0xFFFFFF01}, GLPixels.read(texture));
    }

    @Test
    void downloadableTexturesUseTheParsedImageOnceArrivedElseTheBackup(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("skin.png");
        ImageIO.write(image(2, 1, 0xFFFF0000, 0xFF0000FF), "png", file.toFile());
        String url = file.toUri().toString();
        ImageParser mirror = in -> image(2, 1, in.getRGB(1, 0), in.getRGB(0, 0));
        Texture backup = tm.loadTexture("/test/backup.png");

        assertFalse(tm.bindDownloadableTexture(null, null, mirror));
        assertTrue(tm.bindDownloadableTexture(null, "/test/backup.png", mirror));
        assertEquals(backup.id(), GLPixels.bound());
        assertFalse(tm.bindDownloadableTexture(dir.resolve("none.png").toUri().toString(), null, mirror));
        assertTrue(tm.bindDownloadableTexture(url, "/test/backup.png", mirror));

        for (int i = 0; i < 500 && tm.downloadedTextures.get(url).image == null; i++) Thread.sleep(10);
        assertTrue(tm.bindDownloadableTexture(url, null, mirror));
        assertNotEquals(backup.id(), GLPixels.bound());
        assertArrayEquals(new int[]{0x0000FFFF, 0xFF0000FF}, GLPixels.read(GLPixels.bound()));
        assertEquals(1, tm.downloadedTextures.keySet().stream().filter(url::equals).count());
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
    }
}
