/*
 * Acts as one of two functions chosen by index. Index 0 turns a list of two Integers into a
 * RangeUtils built from LongPacker.pack, for example [3, 7] becomes pack(3, 7). Any other index
 * passes a WebView to WebViewKt.handleWebView.
 */
package unnamed;

import android.webkit.WebView;

import dk.talromex.components.composables.web.WebViewKt;

import java.util.List;

public final class MappingFunction2 implements Function1 {
    public final int index;

    public MappingFunction2(int i) {
        this.index = i;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // The getClass calls throw NullPointerException for a null list or a null element,
                // and a list shorter than two throws on get.
                obj.getClass();
                List list = (List) obj;
                Object obj2 = list.get(0);
                Number number = null;
                Number number2 = obj2 != null ? (Integer) obj2 : null;
                number2.getClass();
                int intValue = number2.intValue();
                Object obj3 = list.get(1);
                if (obj3 != null) {
                    number = (Integer) obj3;
                }
                number.getClass();
                return new RangeUtils(LongPacker.pack(intValue, number.intValue()));
            default:
                return WebViewKt.handleWebView((WebView) obj);
        }
    }
}
