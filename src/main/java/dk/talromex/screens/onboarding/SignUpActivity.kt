/*
 * Renders a sign-up form as a Compose screen whose state comes from SignUpViewModel. ScreenView
 * hands the view model to ScreenScaffold, which supplies the current SignUpScreenContents to a
 * top bar, a scrolling body and a bottom bar. The body draws one input view per entry in
 * exposedFormInputFields, then the legal text, then an optional country bottom sheet. User actions
 * only ever go out as calls on the view model, and the screen changes only when new contents come
 * back. Input values, errors, the password toggle and the sheet are therefore all driven by that
 * state, while the legal dropdown flag, the sheet state and the scroll state stay local.
 */
package dk.talromex.screens.onboarding

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.InputCell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.buttons.tokens.MediumButtonTokens
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.border
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.utils.L10n

/**
 * Hilt needs this annotation on the activity so that the viewModels() delegate below can build
 * SignUpViewModel through Hilt's factory.
 */
@AndroidEntryPoint
public class SignUpActivity :
    Hilt_SignUpActivity<
        SignUpScreenArgs, SignUpScreenContents,
        SignUpViewModel
        >()
{
    // Hands the base class the Class object of the argument type, because generic type parameters
    // are erased at runtime and cannot be read from the type arguments alone.
    override val argsClass: Class<SignUpScreenArgs> = SignUpScreenArgs::class.java

    // The viewModels() delegate creates the view model lazily on first access and scopes it to
    // this activity. The same instance therefore survives configuration changes such as rotation,
    // and the form state is kept.
    override val viewModel: SignUpViewModel by viewModels()

    // Decor fitting must be switched off after super.onCreate. The systemBarsPadding modifier in
    // ScreenView then pads the content back out of the status and navigation bars, so nothing is
    // drawn underneath them.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // allows us to have full edge-to-edge access in the app
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    @Composable
    override fun ScreenView() {
        // The scope, scroll state and system UI controller are all remembered, so they survive
        // recomposition. The scroll state is shared by the top bar, the bottom divider and the
        // body Column.
        val actionScope = rememberCoroutineScope()
        val loading = remember { mutableStateOf(false) }
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        ScreenScaffold(
            viewModel = viewModel,
            modifier = Modifier.systemBarsPadding(),
            scrollState = scrollState,
            topBar = { SignUpActivityScreenViewClosure(scrollState, systemUiController, this@SignUpActivity)(this, it) },
            bottomBar = { SignUpActivityScreenViewClosure2(scrollState, actionScope, this@SignUpActivity, loading)(it) },
            content = SignUpActivityScreenViewClosure3(scrollState, this),
        )
    }

    @Composable
    internal fun LegalView(
        contents: SignUpScreenContents,
    ) {
        // This dropdown flag is kept locally because opening the menu never goes through the view
        // model. A recomposition from new contents leaves it as it was.
        val showLegalLinks = remember { mutableStateOf(false) }

        val privacyPolicyText = L10n.Signup.Legal.privacyPolicy
        val termsAndConditionsText = L10n.Signup.Legal.termsAndConditions
        // The body text embeds both link labels, which are also used on their own below. This is
        // what lets their positions be found inside the full string.
        val legalText = L10n.Signup.Legal.body(
            privacyPolicy = privacyPolicyText,
            termsAndConditions = termsAndConditionsText,
        )

        Box {
            Cell(
                style = Cell.Style.Regular(),
                onClick = SignUpActivityLegalViewClosure1x1x1(showLegalLinks),
                topContent = SignUpActivityLegalViewClosure1x2(legalText, privacyPolicyText, termsAndConditionsText),
            )
            // Each item opens the matching legal page in the web view, then collapses the menu so
            // it is closed when the user returns.
            DropdownMenu(
                expanded = showLegalLinks.value,
                onDismissRequest = SignUpActivityLegalViewClosure1x3x1x1(showLegalLinks),
                content = SignUpActivityLegalViewClosure1x3x2(termsAndConditionsText, this@SignUpActivity, contents, showLegalLinks, privacyPolicyText),
            )
        }
    }

    @Composable
    internal fun EmailView(
        contents: SignUpScreenContents,
    ) {
        // The error flag only tints the input. The message itself is the NoticeCell below, shown
        // only while emailError is non-null. The IME action follows getImeAction, so Email gets
        // Done only when it is the last exposed field.
        InputCell(
            bodyContent = SignUpActivityEmailViewClosure(contents, this),
            title = L10n.Signup.Email.title,
        )
        contents.emailError?.let { emailError ->
            NoticeCell(
                text = emailError,
                highlightColor = NoticeCell.HighlightColor.RED,
            )
        }
    }

    @Composable
    internal fun FirstNameView(
        contents: SignUpScreenContents,
    ) {
        // Same pattern as the email view, with plain text keyboard. For example, with COUNTRY and
        // FIRST_NAME exposed, FIRST_NAME is last and its keyboard shows Done.
        InputCell(
            bodyContent = SignUpActivityFirstNameViewClosure(contents, this),
            title = L10n.Signup.FirstName.title,
        )
        contents.firstNameError?.let { firstNameError ->
            NoticeCell(
                text = firstNameError,
                highlightColor = NoticeCell.HighlightColor.RED,
            )
        }
    }

    @Composable
    internal fun LastNameView(
        contents: SignUpScreenContents,
    ) {
        // Each change goes straight to the view model, and the field shows contents.lastName.
        // The typed text only appears once the new contents come back.
        InputCell(
            bodyContent = SignUpActivityLastNameViewClosure(contents, this),
            title = L10n.Signup.LastName.title,
        )
        contents.lastNameError?.let { lastNameError ->
            NoticeCell(
                text = lastNameError,
                highlightColor = NoticeCell.HighlightColor.RED,
            )
        }
    }

    @Composable
    internal fun PasswordView(
        contents: SignUpScreenContents,
    ) {
        // Zero padding is passed here, unlike the other input cells, so the password input and the
        // show-password row below it line up closely.
        InputCell(
            bodyContent = SignUpActivityPasswordViewClosure(contents, this),
            title = L10n.Signup.Password.title,
            horizontalPadding = 0.dp,
        )
        // The whole cell acts as the toggle. It sends the inverse of the current
        // contents.showPassword, and the label names the action a tap would take.
        Cell(
            style = Cell.Style.Regular(),
            onClick = { viewModel.onShowPasswordChanged(showPassword = !contents.showPassword) },
            topContent = SignUpActivityPasswordViewClosure3(contents),
        )
        contents.passwordError?.let { passwordError ->
            NoticeCell(
                text = passwordError,
                highlightColor = NoticeCell.HighlightColor.RED,
            )
        }
    }

    @Composable
    internal fun CountryView(
        contents: SignUpScreenContents,
    ) {
        // The displayed name is looked up by key in the full country list. If no country matches,
        // or the match has no name, it falls back to an empty string, so the row still draws.
        val countryName = contents.userSignup.countries
            .find { it.key == contents.countryKey }?.name.orEmpty()

        Cell(
            style = Cell.Style.Regular(),
        ) {
            Title(
                modifier = Modifier.padding(bottom = SpacingTokens.spacing1),
                text = L10n.Signup.Country.title(L10n.App.name),
            )
            Spacer(modifier = Modifier.height(SpacingTokens.spacing1))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(TalroMexTheme.shapes.default)
                    .border(
                        TalroMexTheme.borders.interactive,
                        TalroMexTheme.shapes.default,
                    )
                    .clickableSingle(onClick = SignUpActivityCountryViewClosure1x1(this@SignUpActivity))
                    .padding(MediumButtonTokens.paddingValues),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(text = countryName, style = TalroMexTheme.typography.bodyM)
                Image(
                    painter = painterResource(id = Assets.Component.InputCell.arrow.drawableResId),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70),
                )
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun BottomSheet(
        bottomSheetContent: SignUpScreenContents.BottomSheetContent?
    ) {
        // The sheet state is created on every composition path, even without content, so the
        // LaunchedEffect below always has a state to show or hide. skipPartiallyExpanded makes the
        // sheet open straight to full height.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )

        if (bottomSheetContent is SignUpScreenContents.BottomSheetContent.CountrySelection) {
            // The choice list is rebuilt only when the countries list changes, not on every
            // recomposition. Its order matches countries one to one, which onChange relies on.
            val singleChoiceItems = remember(
                key1 = bottomSheetContent.countries,
            ) {
                bottomSheetContent.countries.map { country ->
                    SingleChoiceItem(null, country.name, null, true)
                }
            }
            // indexOfFirst gives -1 when the current key is not in the list, and that value is
            // passed on as the selected index unchanged.
            val index = bottomSheetContent.countries.indexOfFirst { country ->
                country.key == bottomSheetContent.countryKey
            }
            SingleChoiceItemsScreenModalBottomSheet(
                onDismiss = {
                    viewModel.onBottomSheetClosed()
                },
                sheetState = sheetState,
                title = bottomSheetContent.bottomSheetTitle,
                items = singleChoiceItems,
                selectedIndex = index,
                onItemSelected = { selectedIndex ->
                    viewModel.onBottomSheetClosed()
                    val selectedCountry = bottomSheetContent.countries[selectedIndex]

                    viewModel.onCountryKeyChanged(selectedCountry.key)
                },
            )
        }

        // Keyed on bottomSheetContent, so the effect restarts whenever the content changes,
        // including when it becomes null. The closure then drives sheetState to match the new
        // content.
        LaunchedEffect(bottomSheetContent, SignUpActivityBottomSheetClosure3(bottomSheetContent, sheetState))
    }

    // The last exposed field finishes the form, every other one moves on to the next field.
    internal fun getImeAction(
        formInputField: SignUpScreenContents.FormInputField,
        exposedFormInputFields: List<SignUpScreenContents.FormInputField>,
    ): ImeAction = if (exposedFormInputFields.last() == formInputField) ImeAction.Done else ImeAction.Next
}
