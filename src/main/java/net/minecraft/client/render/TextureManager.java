/*
 * Keeps the client's textures: named file textures are cached by name and by GL id, buffered
 * images in a list, downloaded textures by URL, and animated textures by the namespace id of the
 * atlas icon they redraw. refreshTextures rebuilds all of them in a fixed order: atlas preinit,
 * then the dynamic textures are set up from registry lookups, then atlas init, dynamic postInit,
 * and re-init of every buffered and named texture, followed by colors, font, colorizers and
 * lightmap. Errors are gathered in a list during a refresh and then shown as a popup or as chat
 * lines. Each frame, updateDynamicTextures pushes changed animation frames into their atlas
 * regions, including the mipmap levels.
 */
package net.minecraft.client.render;

import com.mojang.logging.LogUtils;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.client.GLAllocation;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.popup.PopupBuilder;
import net.minecraft.client.gui.popup.PopupScreen;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.render.colorizer.Colorizers;
import net.minecraft.client.render.customatlas.CustomAtlasHandler;
import net.minecraft.client.render.dynamictexture.DynamicTexture;
import net.minecraft.client.render.dynamictexture.DynamicTextureCalendar;
import net.minecraft.client.render.dynamictexture.DynamicTextureClock;
import net.minecraft.client.render.dynamictexture.DynamicTextureCompass;
import net.minecraft.client.render.dynamictexture.DynamicTextureCustom;
import net.minecraft.client.render.dynamictexture.DynamicTextureFire;
import net.minecraft.client.render.dynamictexture.DynamicTextureFireflyJar;
import net.minecraft.client.render.dynamictexture.DynamicTextureLavaFlowing;
import net.minecraft.client.render.dynamictexture.DynamicTextureLavaStill;
import net.minecraft.client.render.dynamictexture.DynamicTexturePortal;
import net.minecraft.client.render.dynamictexture.DynamicTextureTrommel;
import net.minecraft.client.render.dynamictexture.DynamicTextureWaterFlow;
import net.minecraft.client.render.dynamictexture.DynamicTextureWaterStill;
import net.minecraft.client.render.texture.BufferedTexture;
import net.minecraft.client.render.texture.DownloadedTexture;
import net.minecraft.client.render.texture.FileTexture;
import net.minecraft.client.render.texture.Texture;
import net.minecraft.client.render.texture.meta.AnimationProperties;
import net.minecraft.client.render.texture.stitcher.AtlasStitcher;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.client.render.texturepack.TexturePackException;
import net.minecraft.client.render.texturepack.TexturePackList;
import net.minecraft.client.util.helper.Colors;
import net.minecraft.client.util.helper.Textures;
import net.minecraft.core.block.material.MaterialColor;
import net.minecraft.core.util.collection.NamespaceID;
import net.minecraft.core.util.helper.Buffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.slf4j.Logger;

public class TextureManager {
    private static final Logger LOGGER = LogUtils.getLogger();

    public final Minecraft mc;

    /**
     * Holds the same Texture objects as textureMap, keyed by GL id, including the missing-texture
     * fallbacks made by loadTexture.
     */
    public final Map<Integer, Texture> idToTextureMap = new HashMap<>();
    public final Map<String, Texture> textureMap = new HashMap<>();

    public final List<BufferedTexture> bufferedTextures = new ArrayList<>();
    public final Map<String, DownloadedTexture> downloadedTextures = new HashMap<>();

    /**
     * At most one animation per icon; which one wins depends on the override flag in
     * addDynamicTextureOverride.
     */
    public final Map<NamespaceID, DynamicTexture> dynamicTextures = new HashMap<>();
    private final GameSettings gameSettings;

    public TexturePackList texturePacks;
    private boolean clampTexture;
    private boolean blurTexture;

    public TextureManager(Minecraft minecraft, TexturePackList texturePacks, GameSettings gameSettings) {
        mc = minecraft;

        clampTexture = false;
        blurTexture = false;

        this.texturePacks = texturePacks;
        this.gameSettings = gameSettings;
    }

    /**
     * An animations value of 0 skips every built-in animation, and 2 also allows custom ones. The
     * clock, calendar and compass are registered with override after the block, so they are
     * present even when animations are off.
     */
    public void initDynamicTextures(List<Throwable> errors) {
        LOGGER.info("Initializing Dynamic Textures...");
        dynamicTextures.clear();
        if (mc.gameSettings.animations.value != 0) {
            boolean useCustomAnimations = mc.gameSettings.animations.value == 2;
            try {
                addDynamicTexture(new DynamicTextureWaterStill(TextureRegistry.getTexture("minecraft:block/water_still")));
                addDynamicTexture(new DynamicTextureWaterFlow(TextureRegistry.getTexture("minecraft:block/water_flowing")));
                addDynamicTexture(new DynamicTextureLavaStill(TextureRegistry.getTexture("minecraft:block/lava_still")));
                addDynamicTexture(new DynamicTextureLavaFlowing(TextureRegistry.getTexture("minecraft:block/lava_flowing")));
                addDynamicTexture(new DynamicTexturePortal(TextureRegistry.getTexture("minecraft:block/portal_nether"), false));
                addDynamicTexture(new DynamicTextureFire(TextureRegistry.getTexture("minecraft:block/fire")));
                String[] fireflycolors = {"blue", "orange", "green", "red"};
                for (String color : fireflycolors) {
                    addDynamicTexture(new DynamicTextureFireflyJar(TextureRegistry.getTexture("minecraft:block/lantern_firefly_" + color)));
                }
                addDynamicTexture(new DynamicTextureTrommel(mc, TextureRegistry.getTexture("minecraft:block/trommel_active_front"), true));
                addDynamicTexture(new DynamicTextureTrommel(mc, TextureRegistry.getTexture("minecraft:block/trommel_active_back"), false));

                if (useCustomAnimations)
                    loadCustomAnimations();
            } catch (TexturePackException e) {
                errors.add(e);
            }
        }

        addDynamicTextureOverride(new DynamicTextureClock(mc), true);
        addDynamicTextureOverride(new DynamicTextureCalendar(mc), true);
        addDynamicTextureOverride(new DynamicTextureCompass(mc, TextureRegistry.getTexture("minecraft:item/tool_compass")), true);
    }

    protected void addDynamicTexture(DynamicTexture texture) {
        addDynamicTextureOverride(texture, false);
    }

    protected void addDynamicTextureOverride(DynamicTexture texture, boolean override) {
        // Without override, the first texture registered for an icon is kept and later ones are
        // dropped; with override, the new one replaces it.
        if (!override && dynamicTextures.containsKey(texture.targetTexture.namespaceId)) return;
        dynamicTextures.put(texture.targetTexture.namespaceId, texture);
    }

    private void loadCustomAnimations() {
        // Custom animations need both animations set to 2 and this separate option; they are added
        // with override, so they replace built-in animations on the same icon.
        if (!mc.gameSettings.customAnimations.value)
            return;
        for (AtlasStitcher stitcher : TextureRegistry.stitcherMap.values()) {
            for (IconCoordinate c : stitcher.textureMap.values()) {
                if (c.hasMeta("animation")) {
                    LOGGER.debug("Icon '{}' has 'animation' meta!", c.namespaceId);
                    addDynamicTextureOverride(new DynamicTextureCustom(c, c.getMeta("animation", AnimationProperties.class)), true);
                }
            }
        }
    }

    /**
     * Never returns null: a name that fails to load is mapped to a missing-texture placeholder, so
     * later calls return the placeholder without trying the file again.
     */
    @NotNull
    public Texture loadTexture(@NotNull String name) {
        Texture t = loadTextureNoDefault(name);
        if (t == null) {
            t = new BufferedTexture(Textures.missingTexture, false, false, false);
            textureMap.put(name, t);
            idToTextureMap.put(t.id(), t);
        }

        return t;
    }

    /**
     * A failure is logged and not cached, so every later call with the same name tries to load it
     * again and logs again.
     */
    @Nullable
    public Texture loadTextureNoDefault(@NotNull String name) {
        Objects.requireNonNull(name);
        Texture texture = textureMap.get(name);
        if (texture != null) return texture;


        try {
            texture = new FileTexture(name);
            textureMap.put(name, texture);
            idToTextureMap.put(texture.id(), texture);
            return texture;
        } catch (Exception e) {
            LOGGER.error("Failed to create texture for '{}'!", name, e);
            return null;
        }
    }

    /**
     * Each call adds a new entry, with no check for duplicates; the list is what refreshTextures
     * walks to re-init these textures.
     */
    public BufferedTexture loadBufferedTexture(BufferedImage bufferedImage) {
        BufferedTexture texture = new BufferedTexture(bufferedImage, false, false, false);
        bufferedTextures.add(texture);
        return texture;
    }

    /**
     * Allocates zeroed RGBA storage of width × height × 4 bytes (1536 for a 24×16 flag) and leaves
     * the new texture bound; updateTextureData later fills it.
     */
    public int createTexture(int width, int height) {
        int tex = GLAllocation.generateTexture();
        GL12.glBindTexture(GL11.GL_TEXTURE_2D, tex);
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4);
        GL12.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
        return tex;
    }

    /**
     * The frame is copied into the shared Buffer and written into the icon's rectangle of its
     * parent atlas at mip level 0. The lower levels are then rebuilt from the same frame.
     */
    public void updateDynamicTexture(DynamicTexture anim) {
        anim.update();
        Buffer.checkBufferSize(anim.imageData.length);
        Buffer.reset();
        Buffer.buffer.put(anim.imageData);
        Buffer.buffer.position(0).limit(anim.imageData.length);
        anim.targetTexture.parentAtlas.bind();
        IconCoordinate icon = anim.targetTexture;

        GL12.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, icon.iconX, icon.iconY, icon.width, icon.height, GL12.GL_RGBA, GL11.GL_UNSIGNED_BYTE, Buffer.buffer);

        if (mc.gameSettings.mipmapLevels.value > 0 && anim.targetTexture.parentAtlas.hasMipmaps()) {
            // The level count is read from the atlas bound just above, so the bind must come
            // before this query.
            int levels = GL12.glGetTexParameteri(GL11.GL_TEXTURE_2D, GL12.GL_TEXTURE_MAX_LEVEL);
            for (int level = 1; level <= levels; level++) {
                int lod = (int) Math.pow(2, level);
                Buffer.reset();
                // Each mip level keeps the top-left pixel of every lod × lod block. For a 16×16
                // icon at level 1 (lod 2), destination (3,2) gives j = 2·8 + 3 = 19 and reads
                // source i = 2·2·16 + 3·2 = 70. The 8×8 result is written at iconX/2, iconY/2.
                for (int x = 0; x < icon.width / lod; x++) {
                    for (int y = 0; y < icon.height / lod; y++) {
                        int i = y * lod * icon.width + x * lod;
                        int j = y * (icon.width / lod) + x;
                        // These are absolute puts, which leave the buffer position alone; that is
                        // why the position and limit are set only after the loop.
                        Buffer.buffer.put(j * 4 + 0, anim.imageData[i * 4 + 0]);
                        Buffer.buffer.put(j * 4 + 1, anim.imageData[i * 4 + 1]);
                        Buffer.buffer.put(j * 4 + 2, anim.imageData[i * 4 + 2]);
                        Buffer.buffer.put(j * 4 + 3, anim.imageData[i * 4 + 3]);
                    }
                }
                Buffer.buffer.position(0).limit(icon.width / lod * icon.height / lod * 4);

                GL12.glTexSubImage2D(GL11.GL_TEXTURE_2D, level, icon.iconX / lod, icon.iconY / lod, icon.width / lod, icon.height / lod, GL12.GL_RGBA, GL11.GL_UNSIGNED_BYTE, Buffer.buffer);
            }
        }
    }

    public void updateTextureData(int[] imageData, int w, int h, int textureId) {
        GL12.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        // Nearest filtering is set first, and blurTexture then replaces it with linear. The wrap
        // mode is always set, to clamp or repeat.
        GL12.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL12.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        if (blurTexture) {
            GL12.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
            GL12.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        }

        if (clampTexture) {
            GL12.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
            GL12.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
        } else {
            GL12.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_REPEAT);
            GL12.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_REPEAT);
        }

        byte[] bytes = new byte[w * h * 4];
        // The ARGB ints are reordered into RGBA bytes; for example, 0x80FF0000 becomes FF 00 00
        // 80. The upload fills w × h at origin 0,0, so the texture must already have at least that
        // size.
        for (int i = 0; i < imageData.length; i++) {
            int a = (imageData[i] >> 24) & 255;
            int r = (imageData[i] >> 16) & 255;
            int g = (imageData[i] >> 8) & 255;
            int b = (imageData[i] >> 0) & 255;
            bytes[i * 4] = (byte) r;
            bytes[i * 4 + 1] = (byte) g;
            bytes[i * 4 + 2] = (byte) b;
            bytes[i * 4 + 3] = (byte) a;
        }
        Buffer.buffer.clear();
        Buffer.buffer.put(bytes);
        Buffer.buffer.position(0).limit(bytes.length);
        GL12.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, w, h, GL12.GL_RGBA, GL11.GL_UNSIGNED_BYTE, Buffer.buffer);
    }

    public void updateDynamicTextures(boolean isPaused) {
        // Iterating over a copy lets a failing texture be removed from dynamicTextures inside the
        // loop without disturbing the iteration.
        List<DynamicTexture> dynamics = new ArrayList<>(dynamicTextures.values());

        for (DynamicTexture dynamicTexture : dynamics) {
            try {
                if (dynamicTexture.runUpdates(isPaused)) {
                    updateDynamicTexture(dynamicTexture);
                }
            } catch (Exception e) {
                // One texture that throws is dropped for good, and the others still update this
                // frame.
                LOGGER.error("Exception while updating dynamic for '{}'. Removing from dynamic texture pool and skipping!", dynamicTexture.targetTexture.namespaceId, e);
                dynamicTextures.remove(dynamicTexture.targetTexture.namespaceId);
            }
        }
    }

    public BufferedImage getImage(String name) {
        try {
            // Any failure to open or decode the resource returns the shared missing-texture image
            // instead of throwing.
            return Textures.readImage(texturePacks.getResourceAsStream(name));
        } catch (Exception e) {
            return Textures.missingTexture;
        }
    }

    public void refreshTexturesAndDisplayErrors() {
        MaterialColor.assignManualEntries();
        List<Throwable> errors = new ArrayList<>();
        refreshTextures(errors);

        if (!errors.isEmpty()) {
            String message = createErrorString(errors);
            // With a screen open, the errors go into a popup over that screen; otherwise each line
            // of the message is posted as its own chat message.
            if (mc.currentScreen != null) {
                PopupBuilder builder = new PopupBuilder(mc.currentScreen, mc.resolution.getScaledWidthScreenCoords() - 40);
                builder.closeOnClickOut(0);
                builder.closeOnEnter(0);
                builder.closeOnEsc(0);
                builder.withMessageBox("what", mc.resolution.getScaledHeightScreenCoords() - 120, message, Integer.MAX_VALUE);
                builder.withButtonGroup("ok", new String[]{"gui.options.button.done"}, new int[]{0});
                PopupScreen popup = builder.build();
                mc.displayScreen(popup);
            } else {
                String[] lines = message.split("\n");
                for (String line : lines) {
                    mc.ingameHud.addChatMessage(line);
                }
            }
        }
    }

    private String createErrorString(List<Throwable> errors) {
        if (errors.isEmpty()) return "";
        StringBuilder str = new StringBuilder();
        int readableErrorCount = 0;
        // Every throwable is logged, but only TexturePackExceptions add readable text; if none of
        // them does, one generic line is used instead.
        for (Throwable e : errors) {
            if (e instanceof TexturePackException) {
                addErrorText(str, e, 0);
                readableErrorCount++;
            }
            LOGGER.error("Unexpected Exception", e);
        }
        if (readableErrorCount == 0) {
            str.append("An unexpected error has occurred! Check the log for more information!");
        }
        return str.toString();
    }

    /**
     * Each nesting level indents by four spaces and follows the cause chain only while the causes
     * are TexturePackExceptions. For example, a pack error caused by another pack error gives two
     * lines, the second indented four spaces.
     */
    private void addErrorText(StringBuilder str, Throwable e, int indent) {
        for (int i = 0; i < 4 * indent; i++)
            str.append(' ');
        str.append(e.getMessage()).append("\n");
        Throwable cause = e.getCause();
        if (cause instanceof TexturePackException) {
            addErrorText(str, cause, indent + 1);
        }
    }

    public void refreshTextures(List<Throwable> errors) {
        CustomAtlasHandler.beforeRefreshTextures();
        long start = System.nanoTime();
        for (AtlasStitcher stitcher : TextureRegistry.stitcherMap.values()) {
            stitcher.preinit();
        }
        LOGGER.debug("Took '{}' seconds to load atlases.", ((System.nanoTime() - start) / 1_000_000_000.0));

        // Dynamic textures are created after every atlas has run preinit and before any atlas runs
        // init; their postInit runs only after all atlases have finished init.
        initDynamicTextures(errors);

        for (AtlasStitcher stitcher : TextureRegistry.stitcherMap.values()) {
            stitcher.init();
        }

        for (DynamicTexture dynamicTexture : dynamicTextures.values()) {
            dynamicTexture.postInit();
        }

        for (BufferedTexture t : bufferedTextures) {
            t.init();
        }

        for (Texture t : textureMap.values()) {
            t.init();
        }

        Colors.loadColors();
        // The font is rebuilt after Colors.loadColors, so it is created from the reloaded colors.
        mc.font = new Font(mc, gameSettings, this);
        mc.skinVariantList.refresh(errors);
        mc.mainMenuBackground.refresh(errors);

        Colorizers.reload();
        Colorizers.update(true);

        mc.worldRenderer.lightmapHelper.setup();
    }

    public void bindTexture(Texture texture) {
        if (texture == null) {
            return;
        }
        texture.bind();
    }

    public void bindTexture(int textureID) {
        // Negative ids are ignored; 0 is passed through to GL.
        if (textureID < 0) {
            return;
        }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureID);
    }

    /**
     * Returns true whenever some texture was bound: the downloaded one once it is ready, or else
     * the backup. Each URL gets a single DownloadedTexture, created on the first request and
     * reused after that.
     */
    public boolean bindDownloadableTexture(String urlTexture, String backupTexture, ImageParser imageParser) {
        if (urlTexture == null) {
            if (backupTexture != null) {
                bindTexture(loadTexture(backupTexture));
                return true;
            }
            return false;
        }
        DownloadedTexture texture = downloadedTextures.get(urlTexture);

        if (texture == null) {
            texture = new DownloadedTexture(urlTexture, imageParser);
            downloadedTextures.put(urlTexture, texture);
        }

        // The GL texture is generated once, on the first call after the download has produced an
        // image; until then bind fails and the backup is used.
        if (!texture.isGenerated() && texture.image != null) {
            texture.generate();
            texture.setupTexture(texture.image, false, false, false);
        }
        if (texture.bind()) {
            return true;
        }
        if (backupTexture != null) {
            bindTexture(loadTexture(backupTexture));
            return true;
        } else {
            return false;
        }
    }
}
