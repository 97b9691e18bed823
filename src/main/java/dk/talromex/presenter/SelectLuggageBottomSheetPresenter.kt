/*
 * Lets the user pick one Luggage constant in a bottom sheet. On resume, every constant is listed
 * in declaration order, and the current luggage is marked by its index. A click does not change
 * luggage here. It only asks the view to close with the clicked option, and reporting the result
 * is left to the view.
 */
package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import com.fasterxml.jackson.core.JsonProcessingException
import dk.talromex.backend.model.domain.Luggage
import javax.inject.Inject

class SelectLuggageBottomSheetPresenter @Inject constructor() : BottomSheetPresenter<SelectLuggageBottomSheetPresenter.View>() {

    var luggage: Luggage = Luggage.SMALL
        @Throws(JsonProcessingException::class)
        set(value) {
            // Only a real change reaches the view, so assigning the current value again never
            // calls updateArgs.
            if (field != value) {
                field = value
                view?.updateArgs(field)
            }
        }

    fun onLuggageOptionClicked(luggageOption: Luggage) {
        view?.closeWithSelectedLuggageOption(luggageOption)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // values() holds every constant, so indexOf never returns -1 here.
        val luggageOptions = Luggage.values().toList()
        view?.showLuggageOptions(
            luggageOptions = luggageOptions,
            selectedLuggageNum = luggageOptions.indexOf(luggage)
        )
    }

    interface View : BottomSheetPresenter.View {

        @Throws(JsonProcessingException::class)
        fun updateArgs(luggage: Luggage)

        fun showLuggageOptions(luggageOptions: List<Luggage>, selectedLuggageNum: Int)

        fun closeWithSelectedLuggageOption(luggageOption: Luggage)

    }

}
