/*
 * Wraps one Country for display in a CountryView. The constructor works out a display name and a
 * flag drawable once. bind pushes these onto a view, along with the selection state and the click
 * listener. The setters update both the stored value and the last bound view, so selection changes
 * reach the screen without a rebind.
 */
package dk.talromex.talromex.viewmodels;

import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.views.generic.CountryView;

import java.util.Locale;

public class CountryViewModel extends GenericViewModel<CountryView> {

  private Country country;
  private String countryName;
  private View.OnClickListener onClickListener;
  private int resourceId;
  private boolean selected = false;
  private CountryView countryView;

  public CountryViewModel(Country country) {
    this.country = country;
    // A Locale with an empty language and this country code gives the country's name in the
    // device's default locale.
    countryName = new Locale("", country.getCode()).getDisplayCountry();
    switch (country.getCode()) {
      case "DK":
        resourceId = R.drawable.flag_dk;
        break;
      case "SE":
        resourceId = R.drawable.flag_se;
        break;
      case "NO":
        resourceId = R.drawable.flag_no;
        break;
      case "ES":
        resourceId = R.drawable.flag_es;
        break;
      case "FR":
        resourceId = R.drawable.flag_fr;
        break;
      case "DE":
        resourceId = R.drawable.flag_de;
        break;
      default:
        // Codes outside the six listed get 0, which bind treats as no flag, so the view's image is
        // left untouched.
        resourceId = 0;
    }
  }

  public long getCountryId() {
    return country.getId();
  }

  public boolean isSelected() {
    return selected;
  }

  /**
   * The match ignores case, so "dk" matches a country whose code is "DK".
   */
  public boolean isCountryCode(String countryCode) {
    return country.getCode().equalsIgnoreCase(countryCode);
  }

  public void bind(CountryView countryView) {
    this.countryView = countryView;
    if (resourceId != 0) {
      countryView.setImage(resourceId);
    }
    if (onClickListener != null) {
      countryView.setOnClickListener(onClickListener);
    }
    countryView.setSelected(this.selected);
    countryView.setName(countryName);
  }

  public void setOnClickListener(View.OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
    if (this.countryView != null) {
      countryView.setOnClickListener(onClickListener);
    }
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
    if (countryView != null) {
      countryView.setSelected(selected);
    }
  }
}
