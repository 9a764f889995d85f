/*
 * Checks ItemModelDispatcher lookups. Items and stacks resolve to their registered model classes
 * with their full3D, fullBright and rotateWhenRendering flags. Every present block in
 * Block.blocksList gets a BlockItemModel tied to its own item. A null stack resolves to the shared
 * empty model, which has no icon. The paintbrush's icon follows the colour string in its tag.
 */
package net.minecraft.client.render.item.model;

import com.mojang.nbt.CompoundTag;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.util.helper.DyeColor;
import org.junit.jupiter.api.Test;

import java.util.HashSet;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class ItemModelDispatcherTest {
	/**
	 * Every test reads the same instance from getInstance, so all see the same registrations.
	 */
	private final ItemModelDispatcher dispatcher = ItemModelDispatcher.getInstance();

	@Test
	void itemsAndStacksGetTheirRegisteredModelsWithTheirFlags() {
		ItemModel rod = dispatcher.getDispatch(new ItemStack(Items.TOOL_FISHINGROD, 1));
		assertInstanceOf(FishingRodItemModel.class, rod);
		assertTrue(rod.full3D && rod.rotateWhenRendering && !rod.fullBright);

		ItemModel cannon = dispatcher.getDispatch(Items.HANDCANNON_LOADED);
		assertTrue(cannon.full3D && cannon.fullBright && !cannon.rotateWhenRendering);
		assertSame(Items.HANDCANNON_LOADED, cannon.item);

		ItemModel apple = dispatcher.getDispatch(Items.FOOD_APPLE);
		assertFalse(apple.full3D || apple.fullBright || apple.rotateWhenRendering);
		// The apple's icon is the very registry object for minecraft:item/food_apple.
		assertSame(TextureRegistry.getTexture("minecraft:item/food_apple"), apple.getIcon(null, new ItemStack(Items.FOOD_APPLE, 1)));
		assertInstanceOf(DyeItemModel.class, dispatcher.getDispatch(Items.DYE));
	}

	@Test
	void explicitBlockItemsKeepFullBrightAndTheSweepCoversEveryOtherBlockItem() {
		ItemModel glowstone = dispatcher.getDispatch(Blocks.GLOWSTONE.asItem());
		assertInstanceOf(BlockItemModel.class, glowstone);
		assertTrue(glowstone.fullBright);
		// blocksList has null slots, which are skipped; every other block must get a
		// BlockItemModel whose item is that block's own item.
		for (Block block : Block.blocksList) {
			if (block == null) continue;
			ItemModel model = dispatcher.getDispatch(block.asItem());
			assertInstanceOf(BlockItemModel.class, model, block.key);
			assertSame(block.asItem(), model.item);
		}
		ItemModel stone = dispatcher.getDispatch(Blocks.STONE.asItem());
		// Unlike glowstone, stone is not full bright, and its item icon is the block's own
		// texture.
		assertFalse(stone.fullBright);
		assertSame(TextureRegistry.getTexture("minecraft:block/stone"), stone.getIcon(null, null));

		// The cast selects the ItemStack overload for null.
		assertSame(ItemModelDispatcher.emptyModel, dispatcher.getDispatch((ItemStack) null));
		assertNull(ItemModelDispatcher.emptyModel.getIcon(null, null));
	}

	@Test
	void paintbrushIconFollowsTheDyeColourAndIsBareWithout() {
		ItemModel brush = dispatcher.getDispatch(Items.PAINTBRUSH);
		assertInstanceOf(PaintbrushItemModel.class, brush);
		assertTrue(brush.full3D);
		Set<IconCoordinate> icons = new HashSet<>();
		for (DyeColor color : DyeColor.values()) {
			CompoundTag tag = new CompoundTag();
			// The tag's color string picks the icon minecraft:item/paintbrush_ followed by that
			// id.
			tag.putString("color", color.colorID);
			IconCoordinate icon = brush.getIcon(null, new ItemStack(Items.PAINTBRUSH.id, 1, 0, tag));
			assertSame(TextureRegistry.getTexture("minecraft:item/paintbrush_" + color.colorID), icon);
			icons.add(icon);
		}
		// Every dye colour gives its own icon, sixteen in all with none shared.
		assertEquals(16, icons.size());
		IconCoordinate bare = TextureRegistry.getTexture("minecraft:item/paintbrush");
		// A stack with no tag, or with a tag lacking color, falls back to the bare paintbrush
		// icon.
		assertSame(bare, brush.getIcon(null, new ItemStack(Items.PAINTBRUSH, 1)));
		assertSame(bare, brush.getIcon(null, new ItemStack(Items.PAINTBRUSH.id, 1, 0, new CompoundTag())));
	}
}
