/*
 * Renders a sign-up form as a Compose screen whose state comes from SignUpViewModel. ScreenView
 * hands the view model to ScreenScaffold, which supplies the current SignUpScreenContents to a
 * header, a scrolling body and a footer. The body draws one input view per entry in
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
import dk.talromex.components.composables.Input
import dk.talromex.components.composables.InputCell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.buttons.ButtonType
import dk.talromex.components.composables.buttons.LargeButton
import dk.talromex.components.composables.buttons.MediumButton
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
    MviActivityWithBindingAndModel<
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
        // recomposition. The scroll state is shared by the header's progress bar and the body
        // Column.
        val coroutineScope = rememberCoroutineScope()
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        var legalMenuExpanded by remember { mutableStateOf(false) }

        // ScreenScaffold receives the view model itself and the inherited message channel. It then
        // calls header, body and footer with the current contents, so every slot redraws from the
        // same state snapshot.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.systemBarsPadding(),
            header = {
                SignUpProgressBar(
                    state = it,
                    scrollState = scrollState,
                    systemUiController = systemUiController,
                )
            },
            body = { contents ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = SpacingTokens.spacing3)
                        .verticalScroll(state = scrollState),
                    verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3)
                ) {
                    // Fields are drawn in list order, and only the exposed ones appear. The when
                    // is exhaustive over the enum, so adding a FormInputField value will not
                    // compile until this branch handles it.
                    contents.exposedFormInputFields.fastForEach { exposedFormInputField ->
                        when (exposedFormInputField) {
                            SignUpScreenContents.FormInputField.COUNTRY -> CountryView(
                                contents = contents,
                            )
                            SignUpScreenContents.FormInputField.FIRST_NAME -> FirstNameView(
                                contents = contents,
                            )
                            SignUpScreenContents.FormInputField.LAST_NAME -> LastNameView(
                                contents = contents,
                            )
                            SignUpScreenContents.FormInputField.EMAIL -> EmailView(
                                contents = contents,
                            )
                            SignUpScreenContents.FormInputField.PASSWORD -> PasswordView(
                                contents = contents,
                            )
                        }
                    }

                    // The legal text always follows the exposed fields, whichever step of the form
                    // is showing.
                    LegalView(
                        contents = contents,
                    )
                }

                BottomSheet(
                    bottomSheetContent = contents.bottomSheetContent
                )
            },
            footer = { contents ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = SpacingTokens.spacing3,
                            vertical = SpacingTokens.spacing1,
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The label is chosen from the last exposed field. If it is PASSWORD the
                    // sign-up call to action is shown, otherwise the generic next label, and
                    // onNextClicked is called in both cases. last() throws NoSuchElementException
                    // on an empty list, so contents must always expose at least one field.
                    MediumButton(
                        type = ButtonType.DarkOutlined,
                        text = when (contents.exposedFormInputFields.last()) {
                            SignUpScreenContents.FormInputField.PASSWORD -> L10n.Signup.Footer.cta
                            else -> L10n.App.next
                        },
                        onClick = {
                            viewModel.onNextClicked()
                        }
                    )

                    LargeButton(
                        type = ButtonType.LightBorderless,
                        text = L10n.App.cancel,
                        onClick = {
                            viewModel.onCancelClicked()
                        }
                    )
                }
            },
        )
    }

    @Composable
    private fun LegalView(
        contents: SignUpScreenContents,
    ) {
        // This dropdown flag is kept locally because opening the menu never goes through the view
        // model. A recomposition from new contents leaves it as it was.
        var legalMenuExpanded by remember { mutableStateOf(false) }

        val privacyPolicy = L10n.Signup.Legal.privacyPolicy
        val termsAndConditions = L10n.Signup.Legal.termsAndConditions
        // The body text embeds both link labels, which are also used on their own below. This is
        // what lets their positions be found inside the full string.
        val inputString = L10n.Signup.Legal.body(
            privacyPolicy = privacyPolicy,
            termsAndConditions = termsAndConditions,
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            Cell(
                style = Cell.Style.Regular(),
                onClick = { legalMenuExpanded = true }
            ) {
                // indexOf returns the first match, or -1 if the localized body does not contain
                // the label. Take the body "Read our Privacy Policy and Terms" with privacyPolicy
                // "Privacy Policy": it gives index 9, and the styled span runs from 9 to 23.
                val privacyPolicyIndex =
                    inputString.indexOf(privacyPolicy)

                val termsAndConditionsIndex =
                    inputString.indexOf(termsAndConditions)

                Text(
                    style = TalroMexTheme.typography.bodyS,
                    text = buildAnnotatedString {
                        // A blank body yields an empty annotated string, so no addStyle call runs
                        // against text that is not there.
                        if (inputString.isBlank()) {
                            return@buildAnnotatedString
                        }
                        append(inputString)

                        // Each range is styled only when its label was found, so a missing label
                        // cannot produce a negative start. Only the colour changes; a tap anywhere
                        // on the cell opens the menu instead of hitting the span.
                        if (privacyPolicyIndex >= 0) {
                            addStyle(
                                style = SpanStyle(
                                    color = TalroMexTheme.colors.linkText,
                                ),
                                start = privacyPolicyIndex,
                                end = privacyPolicyIndex + privacyPolicy.length
                            )
                        }

                        if (termsAndConditionsIndex >= 0) {
                            addStyle(
                                style = SpanStyle(
                                    color = TalroMexTheme.colors.linkText,
                                ),
                                start = termsAndConditionsIndex,
                                end = termsAndConditionsIndex + termsAndConditions.length
                            )
                        }

                    }
                )
            }

            // The menu is anchored to the centre of the legal cell through this inner Box. The
            // offset then moves it right by spacing4 and up by spacing3.
            Box(
                modifier = Modifier.align(Alignment.Center),
            ) {
                DropdownMenu(
                    offset = DpOffset(
                        x = SpacingTokens.spacing4,
                        y = -SpacingTokens.spacing3
                    ),
                    expanded = legalMenuExpanded,
                    onDismissRequest = { legalMenuExpanded = false }
                ) {
                    val menuItemContentPadding =
                        PaddingValues(horizontal = SpacingTokens.spacing2)

                    // Each item opens the matching legal page with this activity as the context,
                    // then collapses the menu so it is closed when the user returns.
                    DropdownMenuItem(
                        contentPadding = menuItemContentPadding,
                        onClick = {
                            launchLegalInformation(
                                context = this@SignUpActivity,
                                legalInformation = LegalInformation.PrivacyPolicy
                            )
                            legalMenuExpanded = false
                        },
                        text = {
                            Text(
                                text = privacyPolicy,
                                style = TalroMexTheme.typography.bodyS,
                            )
                        }
                    )
                    DropdownMenuItem(
                        contentPadding = menuItemContentPadding,
                        onClick = {
                            launchLegalInformation(
                                context = this@SignUpActivity,
                                legalInformation = LegalInformation.TermsAndConditions
                            )
                            legalMenuExpanded = false
                        },
                        text = {
                            Text(
                                text = termsAndConditions,
                                style = TalroMexTheme.typography.bodyS,
                            )
                        }
                    )
                }
            }
        }
    }

    @Composable
    private fun EmailView(
        contents: SignUpScreenContents,
    ) {
        // The error flag only tints the input. The message itself is the NoticeCell below, shown
        // only while emailError is non-null. The IME action follows getImeAction, so Email gets
        // Done only when it is the last exposed field.
        InputCell(
            title = L10n.Signup.Email.title,
            content = {
                Input(
                    value = contents.emailInput,
                    onValueChanged = { viewModel.onEmailInputChanged(it) },
                    hasError = contents.emailError != null,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = SignUpScreenContents.FormInputField.EMAIL.getImeAction(
                            exposedFormInputFields = contents.exposedFormInputFields,
                        )
                    ),
                    placeholderText = L10n.Signup.Email.placeholder,
                    leadingIcon = null,
                )
            },
        )
        contents.emailError?.let { emailError ->
            NoticeCell(
                text = emailError,
                highlightColor = NoticeCell.HighlightColor.RED,
            )
        }
    }

    @Composable
    private fun FirstNameView(
        contents: SignUpScreenContents,
    ) {
        // Same pattern as the email view, with plain text keyboard. For example, with COUNTRY and
        // FIRST_NAME exposed, FIRST_NAME is last and its keyboard shows Done.
        InputCell(
            title = L10n.Signup.FirstName.title,
            content = {
                Input(
                    value = contents.firstNameInput,
                    onValueChanged = { viewModel.onFirstNameInputChanged(it) },
                    hasError = contents.firstNameError != null,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = SignUpScreenContents.FormInputField.FIRST_NAME.getImeAction(
                            exposedFormInputFields = contents.exposedFormInputFields,
                        )
                    ),
                    placeholderText = L10n.Signup.FirstName.placeholder,
                    leadingIcon = null,
                )
            },
        )
        contents.firstNameError?.let { firstNameError ->
            NoticeCell(
                text = firstNameError,
                highlightColor = NoticeCell.HighlightColor.RED,
            )
        }
    }

    @Composable
    private fun LastNameView(
        contents: SignUpScreenContents,
    ) {
        // Each change goes straight to the view model, and the field shows contents.lastNameInput.
        // The typed text only appears once the new contents come back.
        InputCell(
            title = L10n.Signup.LastName.title,
            content = {
                Input(
                    value = contents.lastNameInput,
                    onValueChanged = { viewModel.onLastNameInputChanged(it) },
                    hasError = contents.lastNameError != null,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = SignUpScreenContents.FormInputField.LAST_NAME.getImeAction(
                            exposedFormInputFields = contents.exposedFormInputFields,
                        )
                    ),
                    placeholderText = L10n.Signup.LastName.placeholder,
                    leadingIcon = null,
                )
            },
        )
        contents.lastNameError?.let { lastNameError ->
            NoticeCell(
                text = lastNameError,
                highlightColor = NoticeCell.HighlightColor.RED,
            )
        }
    }

    @Composable
    private fun PasswordView(
        contents: SignUpScreenContents,
    ) {
        // Zero padding is passed here, unlike the other input cells, so the password input and the
        // show-password row below it line up closely.
        InputCell(
            title = L10n.Signup.Password.title,
            padding = 0.dp,
            content = {
                Input(
                    value = contents.passwordInput,
                    onValueChanged = { viewModel.onPasswordInputChanged(it) },
                    hasError = contents.passwordError != null,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = SignUpScreenContents.FormInputField.PASSWORD.getImeAction(
                            exposedFormInputFields = contents.exposedFormInputFields,
                        )
                    ),
                    visualTransformation = if (contents.showPassword) {
                        VisualTransformation.None
                    } else {
                        PasswordVisualTransformation()
                    },
                    placeholderText = L10n.Signup.Password.placeholder,
                    leadingIcon = null,
                )
            },
        )
        // The whole cell acts as the toggle. It sends the inverse of the current
        // contents.showPassword, and the Switch only reflects the result.
        Cell(
            style = Cell.Style.Regular(),
            onClick = { viewModel.onShowPasswordChanged(showPassword = !contents.showPassword) },
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = L10n.App.showPassword,
                    style = TalroMexTheme.typography.bodyM,
                )
                // A null onCheckedChange makes the Switch non-interactive on its own, so taps
                // reach the surrounding Cell, and the toggle logic lives in one place.
                Switch(
                    checked = contents.showPassword,
                    onCheckedChange = null
                )
            }
        }
        contents.passwordError?.let { passwordError ->
            NoticeCell(
                text = passwordError,
                highlightColor = NoticeCell.HighlightColor.RED,
            )
        }
    }

    @Composable
    private fun CountryView(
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
                    .clickableSingle {
                        viewModel.onCountryClicked()
                    }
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
    private fun BottomSheet(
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
            // Positional arguments after named ones are allowed here only because this argument
            // sits in its own declared position. Keep it in place if parameters are reordered.
            SingleChoiceItemsScreenModalBottomSheet(
                onDismiss = {
                    viewModel.onBottomSheetClosed()
                },
                sheetState = sheetState,
                bottomSheetTitle = bottomSheetContent.bottomSheetTitle,
                null,
                singleChoiceItems = singleChoiceItems,
                selectedIndex = index,
                onChange = { selectedIndex ->
                    viewModel.onBottomSheetClosed()
                    val selectedCountry = bottomSheetContent.countries[selectedIndex]

                    viewModel.onCountryKeyChanged(selectedCountry.key)
                },
            )
        }

        // Keyed on bottomSheetContent, so the effect restarts whenever the content changes,
        // including when it becomes null. bottomSheetEffect then drives sheetState to match the
        // new content.
        LaunchedEffect(key1 = bottomSheetContent) {
            bottomSheetEffect(
                bottomSheetContent = bottomSheetContent,
                sheetState = sheetState,
            )
        }
    }

    // The last exposed field finishes the form, every other one moves on to the next field.
    private fun SignUpScreenContents.FormInputField.getImeAction(
        exposedFormInputFields: List<SignUpScreenContents.FormInputField>,
    ): ImeAction = if (exposedFormInputFields.last() == this) ImeAction.Done else ImeAction.Next
}
