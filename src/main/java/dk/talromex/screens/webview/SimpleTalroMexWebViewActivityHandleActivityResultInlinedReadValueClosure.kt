/*
 * Wraps SelectPictureFlowScreenResult in a Jackson TypeReference so a reader can deserialize into
 * that exact type.
 */
package dk.talromex.screens.webview

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult

class SimpleTalroMexWebViewActivityHandleActivityResultInlinedReadValueClosure : TypeReference<SelectPictureFlowScreenResult>()
