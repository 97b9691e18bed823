/*
 * Describes the screen for editing a rental ad's bookable extras as a kotlinx.serialization data
 * model, with each property bound to a snake_case JSON key. Besides the shared screen parts (top,
 * sections, bottom, action, pagination and server values), it carries extra-equipment categories,
 * each holding priced items with an optional quantity setting. Paging goes through updatedWith,
 * which rebuilds the screen from a new page while keeping the equipment data.
 */
package dk.talromex.backend.model.domain.rentalad

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * serverKeyValues is encoded and decoded through ApiScreenServerKeyValuesSerializer instead of a
 * generated serializer.
 */
@Serializable
public data class RentalAdEditBookableExtras(
    @SerialName("action")
    override val action: Action?,
    @SerialName("bottom")
    override val bottom: CellRow?,
    @SerialName("disable_animation")
    override val disableAnimation: Boolean?,
    @SerialName("extra_equipment_categories")
    val extraEquipmentCategories: List<ExtraEquipmentCategory>,
    @SerialName("pagination")
    override val pagination: Pagination?,
    @SerialName("sections")
    override val sections: List<Section>,
    @SerialName("server_values")
    @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
    override val serverKeyValues: ApiScreenServerKeyValues?,
    @SerialName("top")
    override val top: Section?
) : ApiScreenModel<RentalAdEditBookableExtras>, PaginatedResult<SectionElement, Section, RentalAdEditBookableExtras> {
  /**
   * Returns a copy in which only pagination, sections and server values change; action, top,
   * bottom, disableAnimation and extraEquipmentCategories carry over unchanged. newSections
   * replaces the current list as given and is not appended to it here.
   */
  public override fun updatedWith(
    pagination: Pagination?,
    newSections: List<Section>,
    serverKeyValues: ApiScreenServerKeyValues?
  ): RentalAdEditBookableExtras = copy(
      pagination = pagination,
      sections = newSections,
      serverKeyValues = serverKeyValues,
  )

  @Serializable
  public data class ExtraEquipmentCategory(
    @SerialName("category")
    val category: String,
    @SerialName("extra_equipment_list")
    val extraEquipmentList: List<ExtraEquipment>,
    @SerialName("name")
    val name: String
  ) {
    // Holds a single price plus a separate priceOptions list; quantityConfiguration is null when
    // the item has no quantity setting.
    @Serializable
    public data class ExtraEquipment(
      @SerialName("description")
      val description: String,
      @SerialName("enabled")
      val enabled: Boolean,
      @SerialName("kind")
      val kind: String,
      @SerialName("name")
      val name: String,
      @SerialName("price")
      val price: Money,
      @SerialName("price_options")
      val priceOptions: List<PriceOption>,
      @SerialName("quantity_configuration")
      val quantityConfiguration: QuantityConfiguration?
    ) {
      @Serializable
      public data class PriceOption(
        @SerialName("price")
        val price: Money
      )

      /**
       * Nothing here checks that value stays between zero and max.
       */
      @Serializable
      public data class QuantityConfiguration(
        @SerialName("max")
        val max: Int,
        @SerialName("value")
        val value: Int
      )
    }
  }
}
