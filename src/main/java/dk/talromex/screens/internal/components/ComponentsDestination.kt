/*
 * Defines the serializable, sealed tree of navigation destinations for the component example
 * screens, where each data object gives a fixed title and whether its screen is full screen.
 * Direct objects sit under the root, while row and atom examples sit in two nested sealed groups,
 * each with its own Index that also implements ComponentsDestinationIndex. The companion objects
 * walk sealedSubclasses by reflection and objectInstance at runtime, so a new data object added to
 * a group shows up in these lists without any registration. Each object's SerialName is the name
 * kotlinx.serialization writes for it when serializing this sealed hierarchy polymorphically.
 */
package dk.talromex.screens.internal.components

import dk.talromex.navigation.NavigationDestination
import kotlin.reflect.KClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * As a serializable sealed hierarchy, every object in it, including those in the nested groups, is
 * told apart by its SerialName, so those names must stay unique across the whole tree.
 */
@Serializable
sealed interface ComponentsDestination : NavigationDestination {
    val title: String
    /**
     * Only ProgressHUDExamples, ScreenModalBottomSheetExamples and StreamExamples set this to
     * true; every other destination sets false.
     */
    val isFullScreen: Boolean

    /**
     * The root index page; topLevelIndexDestinations leaves it out, but allComponentsDestinations
     * includes it.
     */
    @Serializable
    @SerialName("index")
    data object Index : ComponentsDestination, ComponentsDestinationIndex {
        override val title: String = "Components (New)"
        override val isFullScreen: Boolean = false
    }

    // ======================================================================================================================
    // Controls

    @Serializable
    @SerialName("text_cell_examples")
    data object TextCellExamples : ComponentsDestination {
        override val title: String = "TextCell examples"
        override val isFullScreen: Boolean = false
    }

    @Serializable
    @SerialName("text_area_examples")
    data object TextAreaExamples : ComponentsDestination {
        override val title: String = "TextArea examples"
        override val isFullScreen: Boolean = false
    }

    @Serializable
    @SerialName("input_cell_examples")
    data object InputCellExamples : ComponentsDestination {
        override val title: String = "InputCell examples"
        override val isFullScreen: Boolean = false
    }

    @Serializable
    @SerialName("notice_cell_examples")
    data object NoticeCellExamples : ComponentsDestination {
        override val title: String = "NoticeCell examples"
        override val isFullScreen: Boolean = false
    }

    @Serializable
    @SerialName("fixed_button_examples")
    data object FixedButtonExamples : ComponentsDestination {
        override val title: String = "FixedButton examples"
        override val isFullScreen: Boolean = false
    }

    @Serializable
    @SerialName("license_plate_examples")
    data object LicensePlateExamples : ComponentsDestination {
        override val title: String = "License plate examples"
        override val isFullScreen: Boolean = false
    }

    @Serializable
    @SerialName("progress_hud_examples")
    data object ProgressHUDExamples : ComponentsDestination {
        override val title: String = "ProgressHUD examples"
        override val isFullScreen: Boolean = true
    }

    @Serializable
    @SerialName("screen_modal_bottom_sheet_examples")
    data object ScreenModalBottomSheetExamples : ComponentsDestination {
        override val title: String = "ScreenModalBottomSheet examples"
        override val isFullScreen: Boolean = true
    }

    @Serializable
    @SerialName("stream_examples")
    data object StreamExamples : ComponentsDestination {
        override val title: String = "Stream examples"
        override val isFullScreen: Boolean = true
    }

    // ======================================================================================================================
    // Rows

    @Serializable
    sealed interface RowComponentsDestination : ComponentsDestination {
        /**
         * sealedSubclasses returns only direct subclasses, and objectInstance is null for any that
         * is not an object, so mapNotNull keeps just the data objects below. Inside this
         * interface, Index resolves to RowComponentsDestination.Index, not the root Index, so the
         * result is the seven row example objects.
         */
        companion object {

            /**
             * All object destinations of type [RowComponentsDestination], excluding its [Index].
             */
            val allRowComponentsDestinations: List<RowComponentsDestination> =
                RowComponentsDestination::class.sealedSubclasses.mapNotNull { it.objectInstance }
                    .filterNot { it == Index }
        }

        @Serializable
        @SerialName("cell_row_examples")
        data object CellRowExamples : RowComponentsDestination {
            override val title: String = "CellRow examples"
            override val isFullScreen: Boolean = false
        }

        @Serializable
        @SerialName("input_row_examples")
        data object InputRowExamples : RowComponentsDestination {
            override val title: String = "InputRow examples"
            override val isFullScreen: Boolean = false
        }

        @Serializable
        @SerialName("bar_chart_row_examples")
        data object BarChartRowExamples : RowComponentsDestination {
            override val title: String = "BarChartRow examples"
            override val isFullScreen: Boolean = false
        }

        @Serializable
        @SerialName("chips_row_examples")
        data object ChipsRowExamples : RowComponentsDestination {
            override val title: String = "ChipsRow examples"
            override val isFullScreen: Boolean = false
        }

        @Serializable
        @SerialName("map_row_examples")
        data object MapRowExamples : RowComponentsDestination {
            override val title: String = "MapRow examples"
            override val isFullScreen: Boolean = false
        }

        @Serializable
        @SerialName("phone_row_examples")
        data object PhoneRowExamples : RowComponentsDestination {
            override val title: String = "PhoneRow examples"
            override val isFullScreen: Boolean = false
        }

        @Serializable
        @SerialName("postcode_city_row_examples")
        data object PostcodeCityRowExamples : RowComponentsDestination {
            override val title: String = "PostcodeCityRow examples"
            override val isFullScreen: Boolean = false
        }

        /**
         * It uses a serial name distinct from the root Index's "index", because both objects are
         * called Index but share one serializable hierarchy.
         */
        @Serializable
        @SerialName("row_components_index")
        data object Index : RowComponentsDestination, ComponentsDestinationIndex {
            override val title: String = "Row examples (index)"
            override val isFullScreen: Boolean = false
        }
    }

    /**
     * GroupExamples and CellExamples sit after the Rows group but are direct root objects, so they
     * appear on the top-level index like the controls.
     */
    @Serializable
    @SerialName("group_examples")
    data object GroupExamples : ComponentsDestination {
        override val title: String = "Group examples"
        override val isFullScreen: Boolean = false
    }

    @Serializable
    @SerialName("cell_examples")
    data object CellExamples : ComponentsDestination {
        override val title: String = "Cell examples"
        override val isFullScreen: Boolean = false
    }

    // ======================================================================================================================
    // Atoms

    @Serializable
    sealed interface AtomComponentsDestination : ComponentsDestination {
        /**
         * Works like the row companion: here Index means AtomComponentsDestination.Index, so the
         * list holds the six atom example objects.
         */
        companion object {

            /**
             * All object destinations of type [AtomComponentsDestination], excluding its [Index].
             */
            val allAtomComponentsDestinations: List<AtomComponentsDestination> =
                AtomComponentsDestination::class.sealedSubclasses.mapNotNull { it.objectInstance }
                    .filterNot { it == Index }
        }

        @Serializable
        @SerialName("camera_placeholder_atom_examples")
        data object CameraPlaceholderAtomExamples : AtomComponentsDestination {
            override val title: String = "CameraPlaceholderAtom examples"
            override val isFullScreen: Boolean = false
        }

        @Serializable
        @SerialName("frame_atom_examples")
        data object FrameAtomExamples : AtomComponentsDestination {
            override val title: String = "FrameAtom examples"
            override val isFullScreen: Boolean = false
        }

        @Serializable
        @SerialName("image_atom_examples")
        data object ImageAtomExamples : AtomComponentsDestination {
            override val title: String = "ImageAtom examples"
            override val isFullScreen: Boolean = false
        }

        @Serializable
        @SerialName("label_atom_examples")
        data object LabelAtomExamples : AtomComponentsDestination {
            override val title: String = "LabelAtom examples"
            override val isFullScreen: Boolean = false
        }

        @Serializable
        @SerialName("license_plate_atom_examples")
        data object LicensePlateAtomExamples : AtomComponentsDestination {
            override val title: String = "LicensePlateAtom examples"
            override val isFullScreen: Boolean = false
        }

        @Serializable
        @SerialName("tag_atom_examples")
        data object TagAtomExamples : AtomComponentsDestination {
            override val title: String = "TagAtom examples"
            override val isFullScreen: Boolean = false
        }

        /**
         * Like the row Index, this implements ComponentsDestinationIndex, which is how
         * topLevelIndexDestinations finds it inside the nested group.
         */
        @Serializable
        @SerialName("atom_components_index")
        data object Index : AtomComponentsDestination, ComponentsDestinationIndex {
            override val title: String = "Atom examples (index)"
            override val isFullScreen: Boolean = false
        }
    }

    /**
     * Reflection over sealedSubclasses and objectInstance needs full Kotlin reflection to be
     * present at runtime.
     */
    companion object {

        /**
         * A list of ALL [ComponentsDestination], built by recursively walking all nested sealed sub-classes.
         */
        val allComponentsDestinations: List<ComponentsDestination> by lazy {
            // With recurse = true, every data object in the tree is collected, including all three
            // Index objects: 12 direct root objects, 8 row objects and 7 atom objects, 27 in all.
            // The list is built on first access, not when the companion is loaded.
            ComponentsDestination::class.extractComponentsDestinations(recurse = true)
        }

        /**
         * The destinations listed on the top-level index page: every direct object destination except [Index],
         * plus the [ComponentsDestinationIndex] destinations of the nested destination groups.
         *
         * The other destinations inside the nested groups are **excluded**; they are reached through their index pages.
         */
        val topLevelIndexDestinations: Set<ComponentsDestination> =
            ComponentsDestination::class.sealedSubclasses.flatMap { subclass ->
                val destinationOrNull: ComponentsDestination? = subclass.objectInstance
                // Each direct sealed subclass falls into one of three cases. The root Index
                // contributes nothing. Any other object contributes itself. A nested sealed
                // interface contributes only those of its direct objects that implement
                // ComponentsDestinationIndex. This yields 11 root objects plus the row and atom
                // Index objects, 13 entries in all.
                when {
                    // This check must come before the non-null branch, because the root Index is
                    // itself a non-null object and would otherwise be listed. Index here is the
                    // root ComponentsDestination.Index.
                    destinationOrNull == Index -> emptyList()
                    // toSet after flatMap collapses any destination reached twice, though each
                    // branch adds distinct objects.
                    destinationOrNull != null -> listOf(destinationOrNull)
                    else -> subclass.extractComponentsDestinations(recurse = false).filterIsInstance<ComponentsDestinationIndex>()
                }
            }.toSet()

        /**
         * Depth-first walk that follows the order sealedSubclasses reports: an object subclass is
         * added as is, and a non-object subclass is descended into only when recurse is true. With
         * recurse = false, nested groups are skipped, so only direct objects come back. A
         * non-object subclass that has no sealed subclasses of its own adds nothing either way.
         */
        private fun KClass<out ComponentsDestination>.extractComponentsDestinations(recurse: Boolean): List<ComponentsDestination> {
            val destinations = mutableListOf<ComponentsDestination>()
            for (subclass in sealedSubclasses) {
                // objectInstance is null for the nested sealed interfaces, which are the only
                // non-object subclasses in this tree.
                val destinationOrNull = subclass.objectInstance
                destinations.addAll(
                    when {
                        destinationOrNull != null -> listOf(destinationOrNull)
                        // The recursive call keeps recurse = true, so any depth of nesting is
                        // flattened into one list.
                        recurse -> subclass.extractComponentsDestinations(recurse = true)
                        else -> emptyList()
                    },
                )
            }
            // The returned list is a new mutable list built on each call, so callers share no
            // state through it.
            return destinations
        }
    }
}
