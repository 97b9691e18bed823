package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Cell_L0xx1yw
import dk.talromex.components.composables.text.Subtitle_FNF3uiM
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.composables.text.Title_FNF3uiM
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheet_p7X02V4
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId
import unnamed.ChangedFlagHelper
import androidx.compose.foundation.layout.ColumnScope
import unnamed.ComposableLambdaFactory2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import unnamed.ModifierDefaults
import androidx.compose.material3.SheetState
import unnamed.SpacerComposables
import unnamed.TextComposables

/**
 * Bottom sheet with two outlined cells, location and date/time, that open their own editors
 * through the given callbacks.
 */
public fun EditRentalSearchQueryScreenModalBottomSheet(
    onDismiss: Function0<Unit>,
    onDatetimeClick: Function0<Unit>,
    onLocationClick: Function0<Unit>,
    sheetState: SheetState,
    query: RentalSearchQuery,
    composer: Composer,
    changed: Int
) {
    var dirty = changed
    // The restart group lets this sheet recompose alone when state it reads changes.
    val restartComposer = composer.startRestartGroup(-1225697117)
    // Record for each argument whether it changed since the last composition
    if ((changed and 6) == 0) {
        // Each argument has three bits in the flags; 4 or 2 marks changed or unchanged when the
        // caller left them unset.
        dirty = (if (restartComposer.changedInstance(onDismiss)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(onDatetimeClick)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(onLocationClick)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (restartComposer.changed(sheetState)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(query)) 16384 else 8192
    }
    // 0x2493 keeps the low "same" bit of each of the five arguments plus bit 0; 9362 means all
    // five are unchanged, so the sheet can skip.
    if (restartComposer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        ScreenModalBottomSheet_p7X02V4(
            onDismiss,
            sheetState,
            null,
            0.0f,
            ComposableLambdaFactory2.rememberLambda(
                1948699223,
                { columnScope: ColumnScope, contentComposer: Composer, contentChanged: Int ->
                    if (contentComposer.shouldExecute(contentChanged and 1, (contentChanged and 0x11) != 16)) {
                        val tokens = SpacingTokens.INSTANCE
                        val spacing4_D9Ej5fM = tokens.getSpacing4_D9Ej5fM()
                        val modifier = Modifier.Companion
                        SpacerComposables.spacer(contentComposer, ModifierDefaults.height(modifier, spacing4_D9Ej5fM))

                        // A new style object is made on every composition, but it holds only
                        // default values.
                        val locationCellStyle = Cell.Style.Outline(0L, false, null, null, 13, null)
                        val locationClickChanged = contentComposer.changed(onLocationClick)
                        var locationClick: Any? = contentComposer.rememberedValue()
                        val empty = Composer.Empty
                        // Rebuild the click handler only when the callback changed or on first
                        // composition, so the cell sees a stable lambda.
                        if (locationClickChanged || locationClick === empty) {
                            locationClick = { onLocationClick.invoke() }
                            contentComposer.updateRememberedValue(locationClick)
                        }
                        val singletons = `ComposableSingletons$EditRentalSearchQueryScreenModalBottomSheetKt`
                        // Marks the style as stable and the icon and content lambdas as static.
                        val cellChanged = Cell.Style.Outline.`$stable` or 0x6c00000
                        Cell_L0xx1yw(
                            locationCellStyle,
                            null,
                            null,
                            null,
                            null,
                            false,
                            locationClick as Function0<Unit>,
                            singletons.`lambda$1984466229`,
                            ComposableLambdaFactory2.rememberLambda(
                                -1150432162,
                                { cellScope: ColumnScope, cellComposer: Composer, cellFlags: Int ->
                                    if (cellComposer.shouldExecute(cellFlags and 1, (cellFlags and 0x11) != 16)) {
                                        val location = L10n.Rental.Search.Location.INSTANCE
                                        Subtitle_FNF3uiM(location.getTitle(), null, 0L, cellComposer, 0, 6)
                                        // A query with no place shows the "add" prompt instead of
                                        // a name.
                                        val name = query.getPlace()?.getName() ?: location.getAdd()
                                        // The place name is limited to one line with ellipsis, so
                                        // long names never grow the cell.
                                        TextComposables.text(
                                            name, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0,
                                            TitleDefaults.INSTANCE.getStyle(cellComposer, 6),
                                            cellComposer, 0, 24960, 110590
                                        )
                                    } else {
                                        cellComposer.skipToGroupEnd()
                                    }
                                },
                                contentComposer
                            ),
                            null,
                            null,
                            contentComposer,
                            cellChanged,
                            0,
                            1598
                        )

                        val datetimeCellStyle = Cell.Style.Outline(0L, false, null, null, 13, null)
                        val datetimeClickChanged = contentComposer.changed(onDatetimeClick)
                        var datetimeClick: Any? = contentComposer.rememberedValue()
                        if (datetimeClickChanged || datetimeClick === empty) {
                            datetimeClick = { onDatetimeClick.invoke() }
                            contentComposer.updateRememberedValue(datetimeClick)
                        }
                        Cell_L0xx1yw(
                            datetimeCellStyle,
                            null,
                            null,
                            null,
                            null,
                            false,
                            datetimeClick as Function0<Unit>,
                            singletons.`lambda$_619728212`,
                            ComposableLambdaFactory2.rememberLambda(
                                1809959829,
                                { cellScope: ColumnScope, cellComposer: Composer, cellFlags: Int ->
                                    if (cellComposer.shouldExecute(cellFlags and 1, (cellFlags and 0x11) != 16)) {
                                        val datetime = L10n.Rental.Search.Datetime.INSTANCE
                                        Subtitle_FNF3uiM(datetime.getTitle(), null, 0L, cellComposer, 0, 6)
                                        val rentalPeriod = query.getRentalPeriod()
                                        val startDateTime = rentalPeriod?.getStartDateTime()
                                        val endDateTime = rentalPeriod?.getEndDateTime()
                                        // Without a time zone on the period, times are shown in
                                        // the device zone.
                                        val timeZone = rentalPeriod?.getTimeZone() ?: ZoneId.systemDefault()
                                        // The interval is formatted only when both ends are set;
                                        // one missing end falls back to the "add" prompt.
                                        val title = if (startDateTime != null && endDateTime != null) {
                                            val interval = LocalizedDateTimeInterval(
                                                startDateTime.toLocalizedDateTime(timeZone),
                                                endDateTime.toLocalizedDateTime(timeZone)
                                            )
                                            DateAndTimeFormattingExtensions.`toPresentationString$default`(
                                                DateAndTimeFormattingExtensions.INSTANCE,
                                                interval,
                                                timeZone,
                                                FormattingSize.MEDIUM,
                                                null,
                                                false,
                                                12,
                                                null
                                            )
                                        } else {
                                            datetime.getAdd()
                                        }
                                        Title_FNF3uiM(title, null, 0L, cellComposer, 0, 6)
                                    } else {
                                        cellComposer.skipToGroupEnd()
                                    }
                                },
                                contentComposer
                            ),
                            null,
                            null,
                            contentComposer,
                            cellChanged,
                            0,
                            1598
                        )
                        SpacerComposables.spacer(contentComposer, ModifierDefaults.height(modifier, tokens.getSpacing4_D9Ej5fM()))
                    } else {
                        contentComposer.skipToGroupEnd()
                    }
                },
                restartComposer
            ),
            0.0f,
            null,
            0.0f,
            0.0f,
            0L,
            0L,
            null,
            restartComposer,
            (dirty and 0xe) or 0x6000 or ((dirty shr 6) and 0x70),
            0,
            4076
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // Recompose this sheet with the same arguments
        scope.block = { nextComposer: Composer, _: Int ->
            EditRentalSearchQueryScreenModalBottomSheet(
                onDismiss,
                onDatetimeClick,
                onLocationClick,
                sheetState,
                query,
                nextComposer,
                ChangedFlagHelper.updateChangedFlags(changed or 1)
            )
        }
    }
}
