package com.sollelia.oreling.datagen;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

/**
 * Final and stateless apart from what the base class collects; every translation comes from the
 * single addTranslations pass.
 */
public final class ModFrenchLangProvider extends LanguageProvider {

    /**
     * The mod id and locale passed here decide where the base class writes its output,
     * assets/oreling/lang/fr_fr.json. The "oreling" segment inside each key is separate text and
     * does not change if this id changes.
     */
    public ModFrenchLangProvider(PackOutput output) {
        super(output, "oreling", "fr_fr");
    }

    @Override
    protected void addTranslations() {
        // Each advancement has a .description and a .title key under the same advancement id, and
        // the two are added as a pair. The description is written as an infinitive instruction,
        // while the title is a short phrase.
        add("advancements.oreling.catch_oreling.description", "Capturer un Oreling sauvage avec une Balle d'Oreling");
        add("advancements.oreling.catch_oreling.title", "Attrap\u00e9 !");
        add("advancements.oreling.discover_affinity.description",
                "R\u00e9v\u00e9ler une affinit\u00e9 avec la Loupe du mineur");
        add("advancements.oreling.discover_affinity.title", "Lecteur de roches");
        add("advancements.oreling.get_concretion.description", "R\u00e9cup\u00e9rer une Concr\u00e9tion");
        add("advancements.oreling.get_concretion.title", "Ce qui entre...");
        add("advancements.oreling.hatch_larva.description", "Voir une larve \u00e9clore dans une Pouponni\u00e8re");
        add("advancements.oreling.hatch_larva.title", "Un caillou en route");
        add("advancements.oreling.root.description",
                "Des cr\u00e9atures qui mangent la roche et la changent en minerai");
        add("advancements.oreling.root.title", "Oreling");
        add("advancements.oreling.settle_in_pen.description", "Installer un Oreling dans un Enclos de carri\u00e8re");
        add("advancements.oreling.settle_in_pen.title", "Pierre, douce pierre");
        add("advancements.oreling.speed_upgrade.description", "Fabriquer une Am\u00e9lioration de vitesse III");
        add("advancements.oreling.speed_upgrade.title", "Rock and roll");
        // Display names for the three blocks, keyed block.oreling.<block name>.
        add("block.oreling.mortar", "Mortier");
        add("block.oreling.nursery", "Pouponni\u00e8re");
        add("block.oreling.quarry_pen", "Enclos de carri\u00e8re");
        // Command feedback keys; this one is a plain message with no placeholder, unlike the pen.*
        // results below it.
        add("commands.oreling.not_a_pen", "Aucun Enclos de carri\u00e8re \u00e0 cette position");
        // Two arguments joined by a multiplication sign: the count, then the species name.
        add("commands.oreling.pen.add", "%s \u00d7 %s ajout\u00e9s");
        // Two arguments in order: the number of creatures, then the number of ticks they were aged
        // by. For example, 3 and 1200 give "3 créatures vieillies de 1200 ticks".
        add("commands.oreling.pen.age", "%s cr\u00e9atures vieillies de %s ticks");
        add("commands.oreling.pen.clear", "%s cr\u00e9atures retir\u00e9es de l'enclos");
        // The double percent sign is the escape for a literal percent in a translated string, so
        // the screen shows "85 %" after the fourth argument is filled in. A single percent here
        // would be read as the start of another placeholder. The same rule holds for the grade-up
        // chance and the meal spread tooltip.
        add("commands.oreling.pen.info",
                "%s/%s cr\u00e9atures, \u00e9tat %s, bien-\u00eatre %s %%, %s familles de roches au menu");
        // One argument, the number of steps the pen was advanced.
        add("commands.oreling.pen.step", "Enclos avanc\u00e9 de %s \u00e9tapes");
        add("commands.oreling.unknown_species", "Esp\u00e8ce inconnue : %s");
        // Labels for the entries under config.jade.plugin_oreling, one each for the creature, the
        // nursery and the pen.
        add("config.jade.plugin_oreling.creature", "Oreling");
        add("config.jade.plugin_oreling.nursery", "Pouponni\u00e8re");
        add("config.jade.plugin_oreling.pen", "Enclos de carri\u00e8re");
        // Disease names. The unknown fallback is lowercase and carries its own article, so it
        // reads correctly in the middle of a sentence, for example as the %s of
        // gui.oreling.creature.sick: "Malade : une maladie inconnue".
        add("disease.oreling.dust_lung", "Poumon de poussi\u00e8re");
        add("disease.oreling.unknown", "une maladie inconnue");
        // Element names are capitalised nouns with no article, so they fit slots such as
        // "Concrétion de %s" or "Affinité ×%s".
        add("element.oreling.amethyst", "Am\u00e9thyste");
        add("element.oreling.coal", "Charbon");
        add("element.oreling.copper", "Cuivre");
        add("element.oreling.diamond", "Diamant");
        add("element.oreling.emerald", "\u00c9meraude");
        add("element.oreling.gold", "Or");
        add("element.oreling.iron", "Fer");
        add("element.oreling.lapis", "Lapis");
        add("element.oreling.quartz", "Quartz");
        add("element.oreling.redstone", "Redstone");
        // The entity names here carry the same text as the species.oreling.* keys further down, so
        // a wording change to one set needs the same change to the other to keep the two in step.
        add("entity.oreling.deepslate_oreling", "Oreling d'ardoise des ab\u00eemes");
        add("entity.oreling.granite_oreling", "Oreling de granite");
        add("entity.oreling.oreling_ball", "Balle d'Oreling");
        add("entity.oreling.stone_oreling", "Oreling de pierre");
        // The argument is a number of minutes, so 12 shows "12 min".
        add("gui.oreling.creature.age", "%s min");
        add("gui.oreling.creature.deposits", "D\u00e9p\u00f4ts :");
        add("gui.oreling.creature.diet", "A dig\u00e9r\u00e9 :");
        add("gui.oreling.creature.generation", "g\u00e9n\u00e9ration %s");
        add("gui.oreling.creature.hungry", "Affam\u00e9");
        add("gui.oreling.creature.metabolism", "M\u00e9tabolisme %s");
        // The first two arguments sit side by side after the colon, and the third goes inside the
        // parentheses as the amount a lineage asks for.
        add("gui.oreling.creature.recent_diet", "R\u00e9gime r\u00e9cent : %s %s (une lign\u00e9e en demande %s)");
        // This must keep the same three placeholders, in the same order, as the non-young form
        // above. Both texts are given the same values.
        add("gui.oreling.creature.recent_diet.young",
                "R\u00e9gime r\u00e9cent : %s %s (il faut plus de repas adultes ; une lign\u00e9e en demande %s)");
        add("gui.oreling.creature.sick", "Malade : %s");
        add("gui.oreling.creature.stage.adult", "Adulte");
        add("gui.oreling.creature.stage.elder", "Ancien");
        add("gui.oreling.creature.stage.larva", "Larve");
        // The leading space lets this be appended straight after a name. "Oreling de pierre"
        // followed by this text with "Cuivre" gives "Oreling de pierre (Cuivre)".
        add("gui.oreling.creature.strain", " (%s)");
        add("gui.oreling.journal.absorbs", "L'absorbe (\u00d7%s)");
        add("gui.oreling.journal.complete", "Toutes les affinit\u00e9s trouv\u00e9es");
        // Two arguments: affinities found so far, then the total, for example "4/30 trouvées".
        add("gui.oreling.journal.count", "%s/%s trouv\u00e9es");
        add("gui.oreling.journal.fed_by", "Dans : %s");
        add("gui.oreling.journal.hint",
                "Regardez \u00e0 la Loupe du mineur les Orelings couverts de cro\u00fbtes de minerai");
        add("gui.oreling.journal.never", "Jamais absorb\u00e9");
        add("gui.oreling.journal.strain", "Seulement par une lign\u00e9e");
        add("gui.oreling.journal.unknown", "Pas encore vu");
        // The argument is a creature name placed after the indefinite article "un", so it expects
        // a masculine singular noun such as the species names.
        add("gui.oreling.journal.unknown_hint", "Regardez \u00e0 la Loupe un %s portant cette cro\u00fbte de minerai");
        add("gui.oreling.nursery.empty_place", "Vide : utilisez une Balle d'Oreling pleine sur le bloc");
        add("gui.oreling.nursery.grade_up", "+ : %s %% de chances d'une \u00e9toile de plus");
        add("gui.oreling.nursery.hint", "Balle pleine : ajoute un parent ; balle vide : en retire un");
        // Two arguments joined by the multiplication sign, in the same pattern as
        // commands.oreling.pen.add: "Repas : 4 × Fer" when given 4 and a name.
        add("gui.oreling.nursery.meal", "Repas : %s \u00d7 %s");
        // Nursery states, one full sentence each and none with placeholders; only one of these is
        // shown at a time as the nursery status line.
        add("gui.oreling.nursery.status.breeding", "Reproduction");
        add("gui.oreling.nursery.status.cannot_cross", "Ces deux-l\u00e0 ne peuvent pas se reproduire ensemble");
        add("gui.oreling.nursery.status.disabled", "La reproduction est d\u00e9sactiv\u00e9e sur ce serveur");
        add("gui.oreling.nursery.status.larva", "Un parent est encore une larve");
        add("gui.oreling.nursery.status.need_meal", "En attente du repas");
        add("gui.oreling.nursery.status.need_net", "Une larve attend une Balle d'Oreling vide");
        add("gui.oreling.nursery.status.need_parents", "Il faut deux Orelings");
        add("gui.oreling.nursery.status.needs_elders", "Ce croisement demande deux anciens");
        add("gui.oreling.nursery.status.resting", "Les parents se reposent");
        add("gui.oreling.nursery.status.sick", "Un parent est malade");
        // Pen readouts. Climate, light, temperature and well-being each take a single
        // already-formatted value.
        add("gui.oreling.pen.climate", "Climat : %s");
        // The dry and not_humid lines end with the same advice about water beside the pen, so
        // edits to one usually belong in the other as well.
        add("gui.oreling.pen.dry", "Biome sec : de l'eau \u00e0 c\u00f4t\u00e9 de l'enclos aiderait");
        add("gui.oreling.pen.humid", "Humide : prot\u00e9g\u00e9 du Poumon de poussi\u00e8re");
        add("gui.oreling.pen.larvae", "%s larves en croissance");
        add("gui.oreling.pen.light", "Lumi\u00e8re : %s (les Orelings aiment l'obscurit\u00e9)");
        add("gui.oreling.pen.not_humid", "Pas humide : de l'eau \u00e0 c\u00f4t\u00e9 de l'enclos aiderait");
        // The production.* keys below are long explanations of the same five states that the short
        // status.* keys name: empty, full, hungry, ok and sick.
        add("gui.oreling.pen.production", "Prochaine concr\u00e9tion : %s");
        add("gui.oreling.pen.production.empty", "Aucune cr\u00e9ature : capturez des Orelings avec une Balle d'Oreling");
        add("gui.oreling.pen.production.full", "En pause : sortie pleine, videz-la ou ajoutez un entonnoir");
        add("gui.oreling.pen.production.hungry", "En pause : ajoutez une nourriture qu'ils acceptent");
        add("gui.oreling.pen.production.ok", "En production");
        add("gui.oreling.pen.production.sick", "Ralenti : les cr\u00e9atures malades mangent deux fois moins");
        // The argument is the speed factor, shown after the multiplication sign, for example
        // "Vitesse : ×1,5".
        add("gui.oreling.pen.speed", "Vitesse : \u00d7%s");
        // Short labels for the same five pen states, in the same order as the production.* lines
        // above.
        add("gui.oreling.pen.status.empty", "Vide");
        add("gui.oreling.pen.status.full", "Sortie pleine");
        add("gui.oreling.pen.status.hungry", "Affam\u00e9s");
        add("gui.oreling.pen.status.ok", "Satisfaits");
        add("gui.oreling.pen.status.sick", "Malades");
        add("gui.oreling.pen.temperature", "Temp\u00e9rature : %s");
        // Two arguments in order: the number of rock families in the pen's food, then the blocks
        // eaten per Concretion.
        add("gui.oreling.pen.variety", "Menu : %s familles de roches, %s blocs par Concr\u00e9tion");
        add("gui.oreling.pen.well_being", "Bien-\u00eatre : %s");
        add("item.oreling.chiller_upgrade", "Am\u00e9lioration de refroidissement");
        add("item.oreling.concretion", "Concr\u00e9tion");
        // The concretion keys are a plain hint, a message for an element with no grinding result,
        // and a "Concrétion de %s" name that takes an element name.
        add("item.oreling.concretion.hint", "Se broie en minerai brut dans un Mortier");
        add("item.oreling.concretion.no_output", "Cet \u00e9l\u00e9ment ne donne rien au broyage");
        add("item.oreling.concretion.of", "Concr\u00e9tion de %s");
        add("item.oreling.creative_no_food_upgrade", "Am\u00e9lioration cr\u00e9ative sans nourriture");
        add("item.oreling.deepslate_oreling_spawn_egg", "\u0152uf d'apparition d'Oreling d'ardoise des ab\u00eemes");
        add("item.oreling.granite_oreling_spawn_egg", "\u0152uf d'apparition d'Oreling de granite");
        add("item.oreling.heater_upgrade", "Am\u00e9lioration de chauffage");
        add("item.oreling.miners_lens", "Loupe du mineur");
        add("item.oreling.miners_lens.hint", "Regardez un bloc, un Oreling ou un Enclos de carri\u00e8re");
        add("item.oreling.misting_upgrade", "Am\u00e9lioration de brumisation");
        add("item.oreling.naturalists_journal", "Carnet du naturaliste");
        add("item.oreling.naturalists_journal.hint", "Liste les affinit\u00e9s trouv\u00e9es par votre Loupe");
        add("item.oreling.oreling_ball", "Balle d'Oreling");
        add("item.oreling.oreling_ball.filled", "Balle d'Oreling pleine");
        add("item.oreling.oreling_ball.filled_hint",
                "\u00c0 utiliser sur un Enclos ou une Pouponni\u00e8re, ou \u00e0 lancer pour lib\u00e9rer");
        add("item.oreling.oreling_ball.hint", "Lancez-la sur un Oreling sauvage pour le capturer");
        add("item.oreling.shade_upgrade", "Am\u00e9lioration d'ombre");
        // Three tier names for the speed upgrade item. The per-tier factors written out in
        // jei.oreling.info.speed are fixed text and are not read from these items.
        add("item.oreling.speed_upgrade_1", "Am\u00e9lioration de vitesse I");
        add("item.oreling.speed_upgrade_2", "Am\u00e9lioration de vitesse II");
        add("item.oreling.speed_upgrade_3", "Am\u00e9lioration de vitesse III");
        add("item.oreling.stone_oreling_spawn_egg", "\u0152uf d'apparition d'Oreling de pierre");
        // The heater and chiller hints each take the amount the pen temperature is shifted by.
        add("item.oreling.upgrade.chiller.hint", "Refroidit l'enclos de %s");
        add("item.oreling.upgrade.creative_no_food.hint", "Les cr\u00e9atures n'\u00e9puisent jamais leur nourriture");
        add("item.oreling.upgrade.heater.hint", "R\u00e9chauffe l'enclos de %s");
        add("item.oreling.upgrade.misting.hint", "Garde l'enclos humide");
        // A shared hint for the upgrade items. It has no placeholder, so it does not name the
        // family.
        add("item.oreling.upgrade.one_per_family", "Une de chaque sorte par enclos");
        add("item.oreling.upgrade.shade.hint", "Garde l'enclos dans l'ombre");
        // The argument follows the multiplication sign, as in gui.oreling.pen.speed.
        add("item.oreling.upgrade.speed.hint", "Les cr\u00e9atures travaillent \u00d7%s plus vite");
        add("item.oreling.upgrade_frame", "Cadre d'am\u00e9lioration");
        add("itemGroup.oreling", "Oreling");
        // Jade tooltip lines. The creatures line takes the current count, then the capacity.
        add("jade.oreling.nursery.parent", "Parent : %s");
        add("jade.oreling.pen.creatures", "Orelings : %s/%s");
        // JEI category and recipe labels. These are mostly short and take at most one argument,
        // except diet.info and strain_rate.
        add("jei.oreling.affinity", "Affinit\u00e9 \u00d7%s");
        add("jei.oreling.cross", "Croisement en Pouponni\u00e8re");
        add("jei.oreling.cross.elders", "Les deux parents doivent \u00eatre des anciens");
        add("jei.oreling.cross.strain", "Lign\u00e9e %s");
        add("jei.oreling.diet", "R\u00e9gime des Orelings");
        // Three arguments in order: a rate per hour, then the minimum and maximum blocks, for
        // example "Sauvage : 2/h, 1-3 blocs chacun".
        add("jei.oreling.diet.info", "Sauvage : %s/h, %s-%s blocs chacun");
        add("jei.oreling.grinding", "Mortier");
        // The argument is a number of seconds, shown with the French unit symbol "s".
        add("jei.oreling.grinding.time", "%s s");
        // The jei.oreling.info.* texts are long single-line pages. Numbers in them use the French
        // decimal comma, and they are fixed prose with no placeholders.
        add("jei.oreling.info.climate",
                "Se place dans un emplacement d'am\u00e9lioration d'un Enclos de carri\u00e8re. Le chauffage et le refroidissement d\u00e9placent la temp\u00e9rature de l'enclos, l'ombre le garde dans le noir. Elles ne font qu'\u00e9viter des pertes : la production ne d\u00e9passe jamais la pleine vitesse.");
        add("jei.oreling.info.creative_no_food",
                "Cr\u00e9atif uniquement, sans recette. Dans l'emplacement d'am\u00e9lioration du bas d'un Enclos de carri\u00e8re, les cr\u00e9atures choisissent et dig\u00e8rent toujours leur nourriture, mais ne l'\u00e9puisent jamais : un bloc de chaque sorte les nourrit pour toujours.");
        add("jei.oreling.info.miners_lens",
                "Tenez-la dans une main et regardez quelque chose. Un bloc : les min\u00e9raux d'un repas et qui le mange. Un Oreling : ce qu'il absorbe. Un Enclos de carri\u00e8re : o\u00f9 en est chaque cr\u00e9ature avant sa prochaine Concr\u00e9tion, et pourquoi l'enclos est arr\u00eat\u00e9 ou lent. Les affinit\u00e9s pas encore vues s'affichent en ? : regardez des cr\u00e9atures couvertes de cro\u00fbtes de minerai pour les r\u00e9v\u00e9ler.");
        add("jei.oreling.info.misting",
                "Garde un Enclos de carri\u00e8re humide, comme de l'eau \u00e0 c\u00f4t\u00e9 : pas de Poumon de poussi\u00e8re d\u00fb au gravier ou au sable, et les cr\u00e9atures malades gu\u00e9rissent.");
        add("jei.oreling.info.mortar",
                "Broie les concr\u00e9tions en minerai brut. Des entonnoirs peuvent le remplir par le haut et le vider par le bas.");
        add("jei.oreling.info.naturalists_journal",
                "Note chaque affinit\u00e9 r\u00e9v\u00e9l\u00e9e par votre Loupe du mineur : une ligne par esp\u00e8ce, une colonne par \u00e9l\u00e9ment. Il lit vos propres d\u00e9couvertes : le perdre ne fait rien perdre.");
        add("jei.oreling.info.nursery",
                "Utilisez-y deux Balles d'Oreling pleines et mettez un repas de la mati\u00e8re de leur lign\u00e9e dans l'emplacement de gauche. Apr\u00e8s une courte gestation, une larve entre dans une balle vide de l'emplacement du milieu. M\u00eame lign\u00e9e donne m\u00eame lign\u00e9e ; un r\u00e9gime fait surtout d'un \u00e9l\u00e9ment commun fonde une lign\u00e9e ; les lign\u00e9es plus rares viennent des croisements list\u00e9s dans JEI.");
        add("jei.oreling.info.oreling_ball",
                "Lancez-la sur un Oreling sauvage : la balle s'ouvre, l'attire, tremble trois fois et se verrouille. La capture ne rate jamais. Ramassez la balle pleine et utilisez-la sur un Enclos de carri\u00e8re pour y mettre la cr\u00e9ature, ou lancez-la pour la lib\u00e9rer. Les Orelings sauvages fuient les joueurs ; un app\u00e2t en main (minerai brut, charbon, redstone, lapis) les calme.");
        // The creature limit written here is fixed text. It does not read the penCapacity setting
        // whose label appears under oreling.configuration.
        add("jei.oreling.info.quarry_pen",
                "Accueille jusqu'\u00e0 6 Orelings. Remplissez-le des blocs qu'ils mangent ; chacun produit environ 10 Concr\u00e9tions par heure dans la sortie, qu'un entonnoir dessous peut vider. Un menu de plusieurs familles de roches consomme moins par Concr\u00e9tion. L'obscurit\u00e9 et la bonne temp\u00e9rature les font travailler \u00e0 pleine vitesse.");
        // The three factors listed here use decimal commas as French text. They are not format
        // arguments, so changing the upgrade values does not update this page.
        add("jei.oreling.info.speed",
                "Se place dans un emplacement d'am\u00e9lioration d'un Enclos de carri\u00e8re. Les cr\u00e9atures travaillent \u00d71,25, \u00d71,5 ou \u00d72 plus vite (niveaux I, II, III) : elles produisent d'autant plus et mangent d'autant plus. Une par enclos.");
        add("jei.oreling.info.upgrade_frame", "La base de chaque Am\u00e9lioration de vitesse.");
        add("jei.oreling.strain_only", "Seulement par une lign\u00e9e \u00e9lev\u00e9e");
        // Two arguments: the tier number, then what a lineage produces per hour at that tier.
        add("jei.oreling.strain_rate", "Niveau %s : une lign\u00e9e produit %s par heure");
        // Lens readouts for a looked-at block. eaten_by takes the name or list of creatures that
        // eat it.
        add("lens.oreling.block.eaten_by", "Mang\u00e9 par %s");
        add("lens.oreling.block.eaten_by_none", "Aucun Oreling ne mange ce bloc");
        add("lens.oreling.block.no_minerals", "Aucun min\u00e9ral");
        // Diagnosis causes. Each one that takes an argument shows a single value in parentheses:
        // the biome, the wasted food, the light level or the temperature.
        add("lens.oreling.cause.dry", "Biome sec (%s) : de l'eau \u00e0 c\u00f4t\u00e9 de l'enclos aide");
        add("lens.oreling.cause.no_food", "Affam\u00e9s : les emplacements de nourriture sont vides");
        add("lens.oreling.cause.none", "Rien ne ralentit cet enclos");
        add("lens.oreling.cause.same_food", "Peu de familles de roches (%s de nourriture perdue) : variez les roches");
        add("lens.oreling.cause.sick",
                "Poumon de poussi\u00e8re : enclos sec et poussi\u00e9reux. Ajoutez de l'eau ou une Am\u00e9lioration de brumisation");
        add("lens.oreling.cause.too_bright", "Trop lumineux (%s) : les Orelings aiment le noir");
        add("lens.oreling.cause.too_cold", "Trop froid ici (%s)");
        add("lens.oreling.cause.too_warm", "Trop chaud ici (%s)");
        // The lowercase fragments acquired and unknown are meant to sit inside a larger line
        // rather than stand as a heading; unknown takes a count before the word.
        add("lens.oreling.creature.acquired", "lign\u00e9es");
        add("lens.oreling.creature.hint", "Regardez ceux qui portent des cro\u00fbtes de minerai pour en savoir plus");
        add("lens.oreling.creature.unknown", "%s inconnues");
        // The text reads as "<first> absorbe <second>", so the first argument is the creature and
        // the second is what it absorbs.
        add("lens.oreling.discovered", "Loupe : %s absorbe %s");
        // Pen count on the lens, in the same current-then-capacity order as
        // jade.oreling.pen.creatures; "more" takes the number of creatures not listed.
        add("lens.oreling.pen.count", "%s/%s Orelings");
        add("lens.oreling.pen.more", "+%s de plus");
        add("lens.oreling.pen.well_being", "Bien-\u00eatre");
        // Section headings for the lens tooltip, one word or short phrase each, with no
        // placeholders.
        add("lens.oreling.section.absorbs", "Absorbe");
        add("lens.oreling.section.affinities", "Affinit\u00e9s");
        add("lens.oreling.section.deposits", "Cro\u00fbtes de minerai");
        add("lens.oreling.section.diagnosis", "Diagnostic");
        add("lens.oreling.section.diet", "Mange");
        add("lens.oreling.section.minerals", "Min\u00e9raux par repas");
        add("lens.oreling.section.stomachs", "Prochaine Concr\u00e9tion");
        // Chat messages for ball use on the nursery and pen. The pen.insert.* keys cover success,
        // a full pen and an unknown species.
        add("message.oreling.nursery.full", "La Pouponni\u00e8re contient d\u00e9j\u00e0 deux Orelings");
        add("message.oreling.pen.insert.ok", "L'Oreling s'installe dans l'enclos");
        add("message.oreling.pen.insert.pen_full", "Cet enclos est plein");
        add("message.oreling.pen.insert.unknown_species",
                "L'esp\u00e8ce de cette cr\u00e9ature est inconnue sur ce serveur");
        // Configuration screen labels follow the pattern oreling.configuration.<option>, with a
        // matching .tooltip key for the hover text. The group headings balance, blocks, life and
        // pen have no tooltip key.
        add("oreling.configuration.balance", "\u00c9quilibrage");
        add("oreling.configuration.blocks", "Blocs");
        add("oreling.configuration.breeding", "Reproduction");
        add("oreling.configuration.breeding.tooltip", "Si la Pouponni\u00e8re fait na\u00eetre des Orelings");
        // Each multiplier option has a label naming what is scaled and a tooltip saying what the
        // multiplier applies to.
        add("oreling.configuration.breedingCostMultiplier", "Co\u00fbt du repas de Pouponni\u00e8re");
        add("oreling.configuration.breedingCostMultiplier.tooltip",
                "Multiplie la mati\u00e8re que co\u00fbte une naissance");
        add("oreling.configuration.disease", "Poumon de poussi\u00e8re");
        add("oreling.configuration.disease.tooltip",
                "Si les cr\u00e9atures peuvent attraper le Poumon de poussi\u00e8re dans un enclos sec et poussi\u00e9reux");
        add("oreling.configuration.foodMultiplier", "Nourriture par Concr\u00e9tion");
        add("oreling.configuration.foodMultiplier.tooltip",
                "Multiplie les blocs mang\u00e9s pour chaque Concr\u00e9tion");
        add("oreling.configuration.life", "Cr\u00e9atures");
        add("oreling.configuration.mealSpread", "Hasard des repas");
        add("oreling.configuration.mealSpread.tooltip",
                "\u00c9cart al\u00e9atoire sur chaque repas, 0,1 vaut \u00b110 %%. Il se compense");
        add("oreling.configuration.mortarGrindTicks", "Dur\u00e9e de broyage du Mortier");
        // The tooltip gives the conversion, so a setting of 100 ticks means 5 seconds per
        // Concretion.
        add("oreling.configuration.mortarGrindTicks.tooltip",
                "Ticks que met le Mortier par Concr\u00e9tion (20 ticks = 1 s)");
        add("oreling.configuration.pen", "Enclos de carri\u00e8re");
        add("oreling.configuration.penCapacity", "Capacit\u00e9 de l'enclos");
        add("oreling.configuration.penCapacity.tooltip",
                "Nombre maximal de cr\u00e9atures dans un Enclos de carri\u00e8re");
        add("oreling.configuration.rateMultiplier", "Vitesse de production");
        add("oreling.configuration.rateMultiplier.tooltip",
                "Multiplie la vitesse de travail des cr\u00e9atures. 2,0 double la production et la nourriture mang\u00e9e");
        // The key embeds the config file name oreling.client.toml. NeoForge's configuration screen
        // looks sections up this way, so renaming the config file needs matching keys here.
        add("oreling.configuration.section.oreling.client.toml", "Affichage");
        // Each config file section has a short name plus a .title key for the heading of its own
        // screen. The client file is labelled as display settings and the server file as world
        // settings.
        add("oreling.configuration.section.oreling.client.toml.title", "R\u00e9glages d'affichage d'Oreling");
        add("oreling.configuration.section.oreling.server.toml", "Monde");
        add("oreling.configuration.section.oreling.server.toml.title", "R\u00e9glages du monde d'Oreling");
        // The top-level title of the mod's configuration screen.
        add("oreling.configuration.title", "R\u00e9glages d'Oreling");
        // Per the tooltip, this option only changes how many creatures are drawn, not how many the
        // pen holds.
        add("oreling.configuration.visualCreatures", "Cr\u00e9atures affich\u00e9es par enclos");
        add("oreling.configuration.visualCreatures.tooltip",
                "Nombre de cr\u00e9atures dessin\u00e9es dans un Enclos de carri\u00e8re. Affichage seulement");
        // Species names, with the same text as the entity.oreling.*_oreling keys above.
        add("species.oreling.deepslate", "Oreling d'ardoise des ab\u00eemes");
        add("species.oreling.granite", "Oreling de granite");
        add("species.oreling.stone", "Oreling de pierre");
        // Subtitle keys follow subtitles.oreling.<sound path>. Each is a short sentence describing
        // the sound, except the lock sound, which states the result of the capture.
        add("subtitles.oreling.block.mortar.grind", "Le Mortier broie");
        add("subtitles.oreling.block.nursery.hatch", "Une larve \u00e9clot");
        add("subtitles.oreling.entity.oreling.ambient", "Un Oreling grommelle");
        add("subtitles.oreling.entity.oreling.death", "Un Oreling meurt");
        add("subtitles.oreling.entity.oreling.gnaw", "Un Oreling ronge la roche");
        add("subtitles.oreling.entity.oreling.hurt", "Un Oreling a mal");
        add("subtitles.oreling.entity.oreling_ball.bounce", "Une Balle d'Oreling rebondit");
        add("subtitles.oreling.entity.oreling_ball.close", "Une Balle d'Oreling se ferme");
        add("subtitles.oreling.entity.oreling_ball.fill", "Une Balle d'Oreling se remplit");
        add("subtitles.oreling.entity.oreling_ball.lock", "Oreling captur\u00e9");
        add("subtitles.oreling.entity.oreling_ball.open", "Une Balle d'Oreling s'ouvre");
        add("subtitles.oreling.entity.oreling_ball.release", "Une Balle d'Oreling se vide");
        add("subtitles.oreling.entity.oreling_ball.throw", "Une Balle d'Oreling vole");
        add("subtitles.oreling.entity.oreling_ball.wobble", "Une Balle d'Oreling tremble");
        add("subtitles.oreling.item.miners_lens.discover", "La Loupe r\u00e9v\u00e8le une affinit\u00e9");
        // Display name for the item tag oreling:oreling_bait, shown by tools that list tags. The
        // bait list written out in the ball's JEI info page is separate text and does not follow
        // changes to the tag.
        add("tag.item.oreling.oreling_bait", "App\u00e2ts d'Oreling");
    }
}
