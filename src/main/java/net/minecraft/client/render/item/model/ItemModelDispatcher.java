/*
 * Maps each Item to the ItemModel that renders it, using one table built when the class loads. The
 * private constructor first registers hand-picked models for single items, then sweeps the global
 * block list and gives every block item still missing a plain BlockItemModel. Because the sweep
 * only fills gaps, every explicit entry must be added before it. Callers look models up by Item
 * through the base Dispatcher, or by ItemStack here, where a null stack yields the shared empty
 * model. All registration goes through addDispatch, which keys each model on the model's own item
 * field.
 */
package net.minecraft.client.render.item.model;

import net.minecraft.client.util.dispatch.Dispatcher;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.item.block.BlockItem;

/**
 * Registry keyed by Item. The inherited dispatches collection is filled once, inside the
 * constructor, and nothing in this class removes entries afterwards.
 */
public class ItemModelDispatcher extends Dispatcher<Item, ItemModel> {
    /**
     * Static fields are initialized in textual order, so this constructor runs before emptyModel
     * on the next line is assigned. Constructor code must therefore not read emptyModel or call
     * getDefault, or it will see null. It also means every Items and Blocks reference below is
     * resolved the first time this class is touched.
     */
    private static final ItemModelDispatcher instance = new ItemModelDispatcher();
    /**
     * One shared instance for the no-item case. It is returned both as the dispatcher default and
     * for null stacks, so every caller gets the same object.
     */
    public static final ItemModel emptyModel = new ItemModelNone();

    /**
     * The only way to reach the table, since the constructor is private. All lookups share the
     * single set of models built at class load.
     */
    public static ItemModelDispatcher getInstance() {
        return instance;
    }

    /**
     * Makes the shared empty model this dispatcher's default, in place of whatever the base
     * Dispatcher would otherwise supply.
     */
    @Override
    public ItemModel getDefault() {
        return emptyModel;
    }

    /**
     * A null stack short-circuits to emptyModel without touching the table. Otherwise the lookup
     * uses only the stack's item, so all stacks of one item share one model whatever their count
     * or data. Per-stack differences, such as the paintbrush color, are left to the model's own
     * icon logic.
     */
    public ItemModel getDispatch(ItemStack stack) {
        if (stack == null) return emptyModel;
        return getDispatch(stack.getItem());
    }

    /**
     * The key is taken from the model itself, so a caller cannot file a model under a different
     * item. The closing sweep tests containsKey on this same key to decide which block items are
     * still missing.
     */
    public void addDispatch(ItemModel dispatchable) {
        dispatches.put(dispatchable.item, dispatchable);
    }

    /**
     * The order of registration matters only relative to the closing sweep. That sweep fills items
     * that are still absent, so any hand-made model, including the full-bright block items, has to
     * be added before it. A model added after the sweep would meet an existing entry for a block
     * item.
     */
    private ItemModelDispatcher() {
        {
            // Every item model here passes the same namespace string alongside the item, except
            // the painted door and dye models, whose constructors take the item alone.
            StandardItemModel tool = new StandardItemModel(Items.TOOL_SHOVEL_IRON, "minecraft");
            // The value stored is whatever setFull3D returns, and addDispatch accepts it as an
            // ItemModel. Tools, swords, hoes, the stick, bone, flag, spawner wand, paintbrush,
            // fishing rod and both handcannons are flagged this way. Materials, food and armor are
            // registered unflagged.
            addDispatch(tool.setFull3D());
        }

        {
            StandardItemModel tool = new StandardItemModel(Items.TOOL_PICKAXE_IRON, "minecraft");
            addDispatch(tool.setFull3D());
        }

        {
            StandardItemModel tool = new StandardItemModel(Items.TOOL_AXE_IRON, "minecraft");
            addDispatch(tool.setFull3D());
        }

        {
            // The iron firestriker is registered without setFull3D, unlike the iron tools around
            // it. The steel firestriker and both shears follow the same unflagged pattern.
            StandardItemModel item = new StandardItemModel(Items.TOOL_FIRESTRIKER_IRON, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.FOOD_APPLE, "minecraft");
            addDispatch(item);
        }

        {
            // The bow gets its own BowItemModel subclass instead of StandardItemModel, so how it
            // renders is decided in that class. The same holds for the coal, painted door, dye,
            // map, fishing rod, quiver, label and paintbrush entries.
            BowItemModel bow = new BowItemModel(Items.TOOL_BOW, "minecraft");
            addDispatch(bow);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.AMMO_ARROW, "minecraft");
            addDispatch(item);
        }

        {
            CoalItemModel item = new CoalItemModel(Items.COAL, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.DIAMOND, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.INGOT_IRON, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.INGOT_GOLD, "minecraft");
            addDispatch(item);
        }

        {
            // The sword and tool tiers from here on (wood, stone, diamond, gold, later steel) are
            // separate Item objects. Each needs its own entry even though they all get identical
            // setup.
            StandardItemModel item = new StandardItemModel(Items.TOOL_SWORD_IRON, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_SWORD_WOOD, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_SHOVEL_WOOD, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_PICKAXE_WOOD, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_AXE_WOOD, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_SWORD_STONE, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_SHOVEL_STONE, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_PICKAXE_STONE, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_AXE_STONE, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_SWORD_DIAMOND, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_SHOVEL_DIAMOND, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_PICKAXE_DIAMOND, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_AXE_DIAMOND, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            // The stick is a material but is still flagged with setFull3D, like the tools.
            StandardItemModel item = new StandardItemModel(Items.STICK, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.BOWL, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.FOOD_STEW_MUSHROOM, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_SWORD_GOLD, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_SHOVEL_GOLD, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_PICKAXE_GOLD, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_AXE_GOLD, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.STRING, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.FEATHER_CHICKEN, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.SULPHUR, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_HOE_WOOD, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_HOE_STONE, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_HOE_IRON, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_HOE_DIAMOND, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_HOE_GOLD, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.SEEDS_WHEAT, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.WHEAT, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.FOOD_BREAD, "minecraft");
            addDispatch(item);
        }

        {
            // Each armor piece is its own Item, so helmet, chestplate, leggings and boots each
            // need a separate entry per material. None is flagged.
            StandardItemModel item = new StandardItemModel(Items.ARMOR_HELMET_LEATHER, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_CHESTPLATE_LEATHER, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_LEGGINGS_LEATHER, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_BOOTS_LEATHER, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_HELMET_CHAINMAIL, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_CHESTPLATE_CHAINMAIL, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_LEGGINGS_CHAINMAIL, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_BOOTS_CHAINMAIL, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_HELMET_IRON, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_CHESTPLATE_IRON, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_LEGGINGS_IRON, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_BOOTS_IRON, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_HELMET_DIAMOND, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_CHESTPLATE_DIAMOND, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_LEGGINGS_DIAMOND, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_BOOTS_DIAMOND, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_HELMET_GOLD, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_CHESTPLATE_GOLD, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_LEGGINGS_GOLD, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_BOOTS_GOLD, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.FLINT, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.FOOD_PORKCHOP_RAW, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.FOOD_PORKCHOP_COOKED, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.PAINTING, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.FOOD_APPLE_GOLD, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.SIGN, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.DOOR_OAK, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.DOOR_GLASS, "minecraft");
            addDispatch(item);
        }

        {
            // DoorPaintedItemModel takes no namespace argument, unlike the plain oak and glass
            // doors registered just before it with StandardItemModel.
            DoorPaintedItemModel item = new DoorPaintedItemModel(Items.DOOR_OAK_PAINTED);
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.BUCKET, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.BUCKET_WATER, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.BUCKET_LAVA, "minecraft");
            // The lava bucket is the first item flagged with setFullBright. Glowstone dust,
            // nethercoal, the fireball, the loaded handcannon and the four firefly lanterns get
            // the same flag, as do the block items registered just before the sweep.
            addDispatch(item.setFullBright());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.MINECART, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.SADDLE, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.DOOR_IRON, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.DUST_REDSTONE, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.AMMO_SNOWBALL, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.BOAT, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.LEATHER, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.BUCKET_MILK, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.BRICK_CLAY, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.CLAY, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.SUGARCANE, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.PAPER, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.BOOK, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.SLIMEBALL, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.MINECART_CHEST, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.MINECART_FURNACE, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.EGG_CHICKEN, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_COMPASS, "minecraft");
            addDispatch(item);
        }

        {
            FishingRodItemModel item = new FishingRodItemModel(Items.TOOL_FISHINGROD, "minecraft");
            // The two setters chain: setRotateWhenRendering is called on whatever setFull3D
            // returns, and that final result is what addDispatch stores.
            addDispatch(item.setFull3D().setRotateWhenRendering());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_CLOCK, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.DUST_GLOWSTONE, "minecraft");
            addDispatch(item.setFullBright());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.FOOD_FISH_RAW, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.FOOD_FISH_COOKED, "minecraft");
            addDispatch(item);
        }

        {
            // One DyeItemModel covers the single Items.DYE entry. Because lookup is by item alone,
            // every dye stack reaches this same model regardless of its color data, and any
            // per-color choice has to happen inside it.
            DyeItemModel dye = new DyeItemModel(Items.DYE);
            addDispatch(dye);
        }

        {
            // The bone is flagged with setFull3D like the tools, while the sugar, cake and pie
            // entries that follow are not.
            StandardItemModel item = new StandardItemModel(Items.BONE, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.DUST_SUGAR, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.FOOD_CAKE, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.FOOD_PUMPKIN_PIE, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.BED, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.REPEATER, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.FOOD_COOKIE, "minecraft");
            addDispatch(item);
        }

        {
            // The map uses MapItemModel, so any rendering beyond a flat icon is decided in that
            // subclass.
            MapItemModel item = new MapItemModel(Items.MAP, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_SHEARS, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.NETHERCOAL, "minecraft");
            addDispatch(item.setFullBright());
        }

        {
            // The steel armor and tool set mirrors the earlier tiers exactly: armor unflagged and
            // tools flagged with setFull3D. A new tier added later would need the same set of
            // entries.
            StandardItemModel item = new StandardItemModel(Items.ARMOR_HELMET_STEEL, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_CHESTPLATE_STEEL, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_LEGGINGS_STEEL, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_BOOTS_STEEL, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_SWORD_STEEL, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_SHOVEL_STEEL, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_PICKAXE_STEEL, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_AXE_STEEL, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_HOE_STEEL, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.INGOT_STEEL, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.INGOT_STEEL_CRUDE, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.AMMO_FIREBALL, "minecraft");
            addDispatch(item.setFullBright());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_QUIVER_GOLD, "minecraft");
            addDispatch(item);
        }

        {
            // The unloaded and loaded handcannons are distinct items. Swapping one for the other
            // in a stack therefore switches between these two entries, and only the loaded one
            // adds setFullBright.
            StandardItemModel item = new StandardItemModel(Items.HANDCANNON_UNLOADED, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.CHAINLINK, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.CLOTH, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.AMMO_CHARGE_EXPLOSIVE, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.HANDCANNON_LOADED, "minecraft");
            addDispatch(item.setFull3D().setFullBright());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.AMMO_ARROW_GOLD, "minecraft");
            addDispatch(item);
        }

        {
            // The plain quiver gets QuiverItemModel, but the gold quiver registered earlier is a
            // StandardItemModel, so the two do not share rendering logic.
            QuiverItemModel item = new QuiverItemModel(Items.ARMOR_QUIVER, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_CALENDAR, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ORE_RAW_GOLD, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ORE_RAW_IRON, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.QUARTZ, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.OLIVINE, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.AMMO_PEBBLE, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.FOOD_CHERRY, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.BUCKET_ICECREAM, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.AMMO_ARROW_PURPLE, "minecraft");
            addDispatch(item);
        }

        {
            LabelItemModel item = new LabelItemModel(Items.LABEL, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.JAR, "minecraft");
            addDispatch(item);
        }

        {
            // The four firefly lanterns are separate items, each flagged with setFullBright.
            StandardItemModel item = new StandardItemModel(Items.LANTERN_FIREFLY_GREEN, "minecraft");
            addDispatch(item.setFullBright());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.LANTERN_FIREFLY_BLUE, "minecraft");
            addDispatch(item.setFullBright());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.LANTERN_FIREFLY_ORANGE, "minecraft");
            addDispatch(item.setFullBright());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.LANTERN_FIREFLY_RED, "minecraft");
            addDispatch(item.setFullBright());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.BASKET, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.FLAG, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ARMOR_BOOTS_ICESKATES, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_SHEARS_STEEL, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.TOOL_FIRESTRIKER_STEEL, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.SEEDS_PUMPKIN, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.SEAT, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.ROPE, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.WAND_MONSTER_SPAWNER, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            StandardItemModel item = new StandardItemModel(Items.DOOR_STEEL, "minecraft");
            addDispatch(item);
        }

        {
            // The PaintbrushItemModel defined alongside picks its icon per stack from the brush's
            // dye color. setFull3D is applied on top of that choice.
            PaintbrushItemModel item = new PaintbrushItemModel(Items.PAINTBRUSH, "minecraft");
            addDispatch(item.setFull3D());
        }

        {
            // Each record is its own Item and needs its own entry. None of them is flagged.
            StandardItemModel item = new StandardItemModel(Items.RECORD_13, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.RECORD_CAT, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.RECORD_BLOCKS, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.RECORD_CHIRP, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.RECORD_FAR, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.RECORD_MALL, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.RECORD_MELLOHI, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.RECORD_STAL, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.RECORD_STRAD, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.RECORD_WARD, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.RECORD_WAIT, "minecraft");
            addDispatch(item);
        }

        {
            StandardItemModel item = new StandardItemModel(Items.RECORD_DOG, "minecraft");
            addDispatch(item);
        }

        // These block items are added explicitly only to carry setFullBright, and they go in
        // before the sweep so that it skips them. Each of these blocks' asItem must return a
        // BlockItem, because a ClassCastException here would abort class initialization.
        addDispatch(new BlockItemModel((BlockItem) Blocks.TORCH_COAL.asItem()).setFullBright());
        addDispatch(new BlockItemModel((BlockItem) Blocks.TORCH_REDSTONE_ACTIVE.asItem()).setFullBright());
        addDispatch(new BlockItemModel((BlockItem) Blocks.GLOWSTONE.asItem()).setFullBright());
        addDispatch(new BlockItemModel((BlockItem) Blocks.PUMPKIN_CARVED_ACTIVE.asItem()).setFullBright());
        addDispatch(new BlockItemModel((BlockItem) Blocks.LAMP_ACTIVE.asItem()).setFullBright());
        addDispatch(new BlockItemModel((BlockItem) Blocks.PORTAL_PARADISE.asItem()).setFullBright());
        addDispatch(new BlockItemModel((BlockItem) Blocks.PORTAL_NETHER.asItem()).setFullBright());

        // Every remaining block item without an explicit model gets a default block model
        for (int i = 0; i < Block.blocksList.length; i++) {
            // blocksList is indexed by block id and has gaps. Empty slots hold null and are passed
            // over.
            if (Block.blocksList[i] == null) continue;
            // The block's item is the same key that addDispatch derives from a model, so the
            // containsKey test below compares like with like.
            Item item = Block.blocksList[i].asItem();
            // Two cases are skipped. First, items already present keep their entry: glowstone's
            // item was added above with setFullBright, containsKey is true, so the loop moves on
            // and the flag survives. Second, items that are not BlockItem get no entry at all from
            // this loop. If two blocks return the same item, the first adds it and the second is
            // skipped.
            if (dispatches.containsKey(item) || !(item instanceof BlockItem)) continue;
            // The cast cannot fail, because the instanceof test on the line above has already
            // passed for this item.
            BlockItemModel blockItemModel = new BlockItemModel((BlockItem) item);
            addDispatch(blockItemModel);
        }
    }
}
