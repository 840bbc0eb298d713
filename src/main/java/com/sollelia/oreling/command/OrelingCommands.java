/*
 * Registers an operator-only `/oreling pen` command tree and runs each subcommand against a quarry
 * pen block entity at a loaded block position. Every executor first resolves the pen through the
 * shared `pen(ctx)` helper, which throws a translatable error when the block entity there is not a
 * pen. It then reads or changes the pen and reports to the command source. `add` inserts fresh
 * creature records, `info` prints a summary plus one line per creature, and `clear`, `step` and
 * `age` empty, advance or age the pen. Each executor returns a count that Brigadier takes as the
 * command's result.
 */
package com.sollelia.oreling.command;

import com.sollelia.oreling.block.entity.QuarryPenBlockEntity;
import com.sollelia.oreling.block.entity.QuarryPenBlockEntity.InsertResult;
import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.data.OrelingSettings;
import com.sollelia.oreling.data.SpeciesDef;
import com.sollelia.oreling.sim.CreatureRecord;
import com.sollelia.oreling.sim.SimConfig;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/** {@code /oreling pen} — the terrarium inspector. */
public final class OrelingCommands {

    /**
     * Thrown by `pen(ctx)` when the block entity at the given position is missing or is not a
     * quarry pen.
     */
    private static final SimpleCommandExceptionType NOT_A_PEN =
            new SimpleCommandExceptionType(Component.translatable("commands.oreling.not_a_pen"));
    /**
     * Thrown by `add` when the id is not in the server species catalog; the id is passed to the
     * message as a string.
     */
    private static final DynamicCommandExceptionType UNKNOWN_SPECIES =
            new DynamicCommandExceptionType(id -> Component.translatable("commands.oreling.unknown_species", String.valueOf(id)));

    /** Tab-completion over the loaded species catalog. */
    private static final SuggestionProvider<CommandSourceStack> SPECIES = (ctx, builder) ->
            SharedSuggestionProvider.suggestResource(OrelingData.server().species().keySet(), builder);

    private OrelingCommands() {
    }

    /**
     * `count` is optional and falls back to 1, with a range of 1 to 64. `steps` is capped at
     * 72000, which bounds the work one command can trigger. `ticks` has a lower bound of 1 and no
     * upper bound.
     */
    public static void register(RegisterCommandsEvent event) {
        var pen = Commands.literal("pen")
                .then(Commands.literal("add").then(Commands.argument("pos", BlockPosArgument.blockPos())
                        .then(Commands.argument("species", ResourceLocationArgument.id()).suggests(SPECIES)
                                .executes(ctx -> add(ctx, 1))
                                .then(Commands.argument("count", IntegerArgumentType.integer(1, 64))
                                        .executes(ctx -> add(ctx, IntegerArgumentType.getInteger(ctx, "count")))))))
                .then(Commands.literal("info").then(Commands.argument("pos", BlockPosArgument.blockPos())
                        .executes(OrelingCommands::info)))
                .then(Commands.literal("clear").then(Commands.argument("pos", BlockPosArgument.blockPos())
                        .executes(OrelingCommands::clear)))
                .then(Commands.literal("step").then(Commands.argument("pos", BlockPosArgument.blockPos())
                        .then(Commands.argument("steps", IntegerArgumentType.integer(1, 72_000))
                                .executes(OrelingCommands::step))))
                .then(Commands.literal("age").then(Commands.argument("pos", BlockPosArgument.blockPos())
                        .then(Commands.argument("ticks", IntegerArgumentType.integer(1))
                                .executes(OrelingCommands::age))));

        // The permission check sits on the root literal, so every pen subcommand needs level 2.
        event.getDispatcher().register(
                Commands.literal("oreling").requires(source -> source.hasPermission(2)).then(pen));
    }

    private static QuarryPenBlockEntity pen(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        // Throws a command error when the position is unloaded or outside the world, before any
        // block entity lookup.
        var pos = BlockPosArgument.getLoadedBlockPos(ctx, "pos");
        if (ctx.getSource().getLevel().getBlockEntity(pos) instanceof QuarryPenBlockEntity pen) {
            return pen;
        }
        throw NOT_A_PEN.create();
    }

    private static int add(CommandContext<CommandSourceStack> ctx, int count) throws CommandSyntaxException {
        QuarryPenBlockEntity pen = pen(ctx);
        ResourceLocation speciesId = ResourceLocationArgument.getId(ctx, "species");
        SpeciesDef species = OrelingData.server().species(speciesId);
        if (species == null) {
            throw UNKNOWN_SPECIES.create(speciesId);
        }
        int added = 0;
        InsertResult result = InsertResult.OK;
        // Inserting stops at the first non-OK result. For example, a count of 10 with room for 3
        // gives three OK inserts, then a refusal that ends the loop with added = 3.
        for (int i = 0; i < count && result == InsertResult.OK; i++) {
            // Each creature gets a new random UUID and only the species id string; other traits
            // come from the record's own defaults.
            result = pen.insert(new CreatureRecord(UUID.randomUUID(), speciesId.toString()));
            if (result == InsertResult.OK) {
                added++;
            }
        }
        // The lambda below can only capture effectively final locals, and added is reassigned in
        // the loop.
        int total = added;
        // The success message is sent even when nothing was added. The `true` flag also broadcasts
        // it to other operators.
        ctx.getSource().sendSuccess(() -> Component.translatable("commands.oreling.pen.add",
                total, Component.translatable(SpeciesDef.translationKey(speciesId))), true);
        // When the loop ended early, the refusal reason from the last insert is shown in addition
        // to the partial count.
        if (result != InsertResult.OK) {
            ctx.getSource().sendFailure(result.message());
        }
        return added;
    }

    private static int info(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        QuarryPenBlockEntity pen = pen(ctx);
        CommandSourceStack source = ctx.getSource();
        // Well-being is scaled to a whole percent, so 0.876 is shown as 88. The status enum name
        // is lowercased for display.
        source.sendSuccess(() -> Component.translatable("commands.oreling.pen.info",
                pen.creatures().size(), pen.capacity(), pen.status().name().toLowerCase(Locale.ROOT),
                Math.round(pen.wellBeing() * 100.0), pen.recentFamilies()), false);
        // The sim config is derived from the server settings and is needed to turn each creature's
        // age into a life stage.
        SimConfig config = OrelingData.server().simConfig(OrelingSettings.server());
        for (CreatureRecord creature : pen.creatures()) {
            // Age is divided by 1200 ticks per minute, so 3000 ticks prints as 2.5 min. The strain
            // is appended after a slash only when present, and ", sick" only when the condition
            // says so.
            String line = String.format(Locale.ROOT,
                    "- %s%s %d* %s gen %d, age %.1f min, hunger %.2f%s, gut %s, adult meals %d",
                    creature.speciesId(), creature.hasStrain() ? "/" + creature.strain() : "", creature.grade(),
                    creature.stage(config).id(), creature.lineage().generation(),
                    creature.ageTicks() / 1200.0, creature.hunger(),
                    creature.condition().sick() ? ", sick" : "", round(creature.gut()), creature.adultMeals());
            // The string is built outside the supplier, so each creature's line is a fixed
            // snapshot.
            source.sendSuccess(() -> Component.literal(line), false);
        }
        return pen.creatures().size();
    }

    private static int clear(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        QuarryPenBlockEntity pen = pen(ctx);
        // `takeAll` hands back the removed records, which are only counted here and then dropped.
        int removed = pen.takeAll().size();
        // `sync` runs after the removal, so whatever it pushes reflects the emptied pen.
        pen.sync();
        ctx.getSource().sendSuccess(() -> Component.translatable("commands.oreling.pen.clear", removed), true);
        return removed;
    }

    private static int step(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        QuarryPenBlockEntity pen = pen(ctx);
        int steps = IntegerArgumentType.getInteger(ctx, "steps");
        ServerLevel level = ctx.getSource().getLevel();
        // All requested steps run back to back inside this one command call.
        for (int i = 0; i < steps; i++) {
            pen.step(level);
        }
        ctx.getSource().sendSuccess(() -> Component.translatable("commands.oreling.pen.step", steps), true);
        return steps;
    }

    private static int age(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        QuarryPenBlockEntity pen = pen(ctx);
        int ticks = IntegerArgumentType.getInteger(ctx, "ticks");
        // The same tick count is added to every creature in the pen. `setChanged` marks the block
        // entity dirty so the new ages are saved.
        pen.creatures().forEach(creature -> creature.addAge(ticks));
        pen.setChanged();
        pen.sync();
        ctx.getSource().sendSuccess(() -> Component.translatable("commands.oreling.pen.age",
                pen.creatures().size(), ticks), true);
        return pen.creatures().size();
    }

    /**
     * Renders a map such as `{oreling:iron=0.5}` as `{iron=0.50}`, keeping the map's own iteration
     * order.
     */
    private static String round(Map<String, Double> values) {
        StringBuilder out = new StringBuilder("{");
        values.forEach((k, v) -> {
            // A length above 1 means an entry already follows the opening brace, so a separator is
            // needed.
            if (out.length() > 1) {
                out.append(", ");
            }
            // Drops everything up to the first colon. A key without one is kept whole, since
            // `indexOf` gives -1 and the substring starts at 0.
            out.append(k.substring(k.indexOf(':') + 1)).append('=')
                    .append(String.format(Locale.ROOT, "%.2f", v));
        });
        return out.append('}').toString();
    }
}
