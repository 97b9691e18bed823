package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import unnamed.BackgroundModifiers
import unnamed.BorderModifiers
import unnamed.BorderStrokes
import unnamed.ChangedFlagHelper
import unnamed.ClickableModifiers
import unnamed.ClipModifiers
import androidx.compose.ui.graphics.Color as ColorTokens
import unnamed.ColumnMeasurePolicies
import unnamed.ComposeErrors
import unnamed.ComposedModifiers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater as ComposerUpdater
import androidx.compose.ui.Modifier
import unnamed.PaddingModifiers
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.RowScope
import unnamed.SizeModifiers
import androidx.compose.ui.node.ComposeUiNode as UiNode

/**
 * Each parameter gets a slot of changed bits in i, in parameter order from rowScope in bits 1-2;
 * reordering parameters shifts every mask below.
 */
internal fun DateTimeCell(
    rowScope: RowScope,
    date: LocalDate?,
    locale: DateAndTimeLocale,
    selected: Boolean,
    onClick: Function0<Unit>,
    highlighted: Boolean,
    time: LocalTime?,
    id: ZoneId,
    subtitle: String,
    composer: Composer,
    i: Int,
) {
    val startRestartGroup = composer.startRestartGroup(1048944643)
    var dirty = i
    // A zero slot means the caller did not know; the value is compared here, setting the slot's
    // high bit if changed and the low bit if not.
    if ((i and 6) == 0) {
        dirty = (if (startRestartGroup.changed(rowScope)) 4 else 2) or i
    }
    if ((i and 0x30) == 0) {
        dirty = dirty or (if (startRestartGroup.changedInstance(date)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        // Only the enum ordinal is compared, so two locales with the same ordinal count as
        // unchanged.
        dirty = dirty or (if (startRestartGroup.changed(locale.ordinal)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        dirty = dirty or (if (startRestartGroup.changed(selected)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        dirty = dirty or (if (startRestartGroup.changedInstance(onClick)) 16384 else 8192)
    }
    if ((i and 0x30000) == 0) {
        dirty = dirty or (if (startRestartGroup.changed(highlighted)) 131072 else 65536)
    }
    if ((i and 0x180000) == 0) {
        dirty = dirty or (if (startRestartGroup.changedInstance(time)) 1048576 else 524288)
    }
    if ((i and 0xc00000) == 0) {
        dirty = dirty or (if (startRestartGroup.changedInstance(id)) 8388608 else 4194304)
    }
    if ((i and 0x6000000) == 0) {
        dirty = dirty or (if (startRestartGroup.changed(subtitle)) 67108864 else 33554432)
    }
    // 38347922 is every slot marked unchanged; any difference, or bit 0 forcing execution, runs
    // the body.
    if (startRestartGroup.shouldExecute(dirty and 1, (dirty and 0x2492493) != 38347922)) {
        val weighted = SizeModifiers.wrapContentHeight(with(rowScope) { Modifier.weight(1.0f, true) }, 3)
        val clipped = ClipModifiers.clip(weighted, TalroMexTheme.getShapes(startRestartGroup, 6).outer)
        val backgroundColor = if (selected) {
            // Every branch opens its own replace group with a distinct key, so switching branches
            // replaces that group instead of misaligning the slot table.
            startRestartGroup.startReplaceGroup(-1071812872)
            startRestartGroup.end(false)
            ColorTokens.White
        } else {
            startRestartGroup.startReplaceGroup(-1071767674)
            val current = TalroMexTheme.getColors(startRestartGroup, 6).backgroundGray10
            startRestartGroup.end(false)
            current
        }
        val withBackground = BackgroundModifiers.background(clipped, backgroundColor, RectangleShape)
        val borderWidth = if (highlighted) 2.0f else 1.0f
        val borderColor = if (highlighted) {
            startRestartGroup.startReplaceGroup(-1071524510)
            val current = TalroMexTheme.getColors(startRestartGroup, 6).backgroundBlue60
            startRestartGroup.end(false)
            current
        } else {
            startRestartGroup.startReplaceGroup(-1071458046)
            val current = TalroMexTheme.getColors(startRestartGroup, 6).backgroundGray30
            startRestartGroup.end(false)
            current
        }
        val borderStroke = BorderStrokes.create(borderWidth, borderColor)
        val outer = TalroMexTheme.getShapes(startRestartGroup, 6).outer
        // Passes selected as the enabled flag, so taps reach onClick only while the cell is
        // selected.
        val clickable = ClickableModifiers.clickable(
            BorderModifiers.border(withBackground, borderStroke.width, borderStroke.brush, outer),
            selected,
            null,
            null,
            onClick,
            14
        )
        val spacing3 = SpacingTokens.spacing3
        val padded = PaddingModifiers.padding(clickable, SpacingTokens.spacing4, spacing3)

        // Column layout node holding the subtitle above the date/time title
        val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, startRestartGroup, 0)
        val compositeKeyHash = startRestartGroup.compoundKeyHash.hashCode()
        val localMap = startRestartGroup.currentCompositionLocalMap()
        val materialized = ComposedModifiers.materialize(startRestartGroup, padded)
        val factory = UiNode.Constructor
        // A missing applier stops composition through invalidApplier before the node is created.
        if (startRestartGroup.applier == null) {
            ComposeErrors.invalidApplier()
        }
        startRestartGroup.startReusableNode()
        // A new node is created on first insertion; later passes reuse the existing node and only
        // the setters below update it.
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(factory)
        } else {
            startRestartGroup.useNode()
        }
        ComposerUpdater.set(startRestartGroup, UiNode.SetMeasurePolicy, measurePolicy)
        ComposerUpdater.set(startRestartGroup, UiNode.SetCompositionLocalMap, localMap)
        ComposerUpdater.set(startRestartGroup, UiNode.SetCompositeKeyHash, compositeKeyHash)
        ComposerUpdater.update(startRestartGroup, UiNode.ApplyCompositeKeyHash)
        ComposerUpdater.set(startRestartGroup, UiNode.SetModifier, materialized)

        val subtitleColor = if (selected) {
            startRestartGroup.startReplaceGroup(200926093)
            val current = SubtitleDefaults.getColor(startRestartGroup, 6)
            startRestartGroup.end(false)
            current
        } else {
            startRestartGroup.startReplaceGroup(200972128)
            val current = TalroMexTheme.getColors(startRestartGroup, 6).foregroundGray40
            startRestartGroup.end(false)
            current
        }
        // Shifting by 24 moves subtitle's changed bits into the lowest slot, the first parameter
        // of Subtitle.
        Subtitle(subtitle, null, subtitleColor, startRestartGroup, (dirty shr 24) and 0xe, 2)

        // A date alone gets the time placeholder appended; without a date the date placeholder is
        // shown even if a time is set.
        val title: String = if (date != null && time != null) {
            with(DateAndTimeFormattingExtensions) {
                LocalizedDateTime.of(date, time).toPresentationString(id, FormattingSize.SMALL, locale)
            }
        } else if (date != null) {
            with(DateAndTimeFormattingExtensions) {
                date.toPresentationString(id, FormattingSize.SMALL, locale)
            } + ", " + L10n.RentalAd.Calendar.Time.placeholder
        } else {
            L10n.RentalAd.Calendar.Date.placeholder
        }
        val titleColor = if (selected) {
            startRestartGroup.startReplaceGroup(201780112)
            val current = TitleDefaults.getColor(startRestartGroup, 6)
            startRestartGroup.end(false)
            current
        } else {
            startRestartGroup.startReplaceGroup(201823264)
            val current = TalroMexTheme.getColors(startRestartGroup, 6).foregroundGray40
            startRestartGroup.end(false)
            current
        }
        Title(title, null, titleColor, startRestartGroup, 0, 2)
        // Passing true closes the node group opened by startReusableNode.
        startRestartGroup.end(true)
    } else {
        startRestartGroup.skipToGroupEnd()
    }
    // A null scope means nothing read here can invalidate it, so no restart lambda is stored.
    val scope = startRestartGroup.endRestartGroup()
    if (scope != null) {
        scope.block = { restartComposer: Composer, _: Int ->
            DateTimeCell(
                rowScope,
                date,
                locale,
                selected,
                onClick,
                highlighted,
                time,
                id,
                subtitle,
                restartComposer,
                ChangedFlagHelper.updateChangedFlags(i or 1)
            )
        }
    }
}
