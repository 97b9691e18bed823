package dk.talromex.screens.rental_ad.create

import kotlin.jvm.functions.Function0 as fd5
import androidx.lifecycle.viewmodel.CreationExtras as me3
import androidx.activity.ComponentActivity as tc2

class CreateRentalAdWebActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: fd5<me3?>?, private val owner: tc2): fd5<me3> {
    override fun invoke(): me3 {
        val invoke = extrasProducer?.invoke()
        // A null producer or a null result both fall back to the owner's default creation extras.
        return if (invoke != null) invoke else owner.defaultViewModelCreationExtras
    }
}
