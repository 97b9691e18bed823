/*
 * Builds share content for a ride or a rental ad and sends it to one of six targets. buildItem
 * wraps an entity in a ShareableItem whose text is produced on demand from localized templates.
 * share picks the sender for a ShareApp value, and each sender fills an Intent and hands it to
 * startExternalApp; the clipboard case copies directly instead. isAppInstalled answers for the
 * same ShareApp values, so callers can decide which targets to offer.
 */
package dk.talromex.talromex.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.TalroMexToast;

public class ShareUtils {

    /**
     * Targets handled by both share and isAppInstalled; a new value needs a case in each, since
     * share ignores unmatched values and isAppInstalled returns false for them.
     */
    public enum ShareApp {
        MESSENGER_APP,
        WHATSAPP_APP,
        FACEBOOK_APP,
        EMAIL_APP,
        SMS_APP,
        CLIPBOARD
    }

    /**
     * Supplies the text each target needs; the senders call only these methods, so either entity
     * kind is shared the same way.
     */
    public interface ShareableItem {
        String getShareableUrl();
        String getEmailBody();
        String getEmailSubject();
        String getSMS();
    }

    /**
     * Package names used both to pin a share intent to one app and to test whether that app is
     * installed.
     */
    private static final String FACEBOOK_APP_PACKAGE_NAME = "com.facebook.katana";
    private static final String FACEBOOK_MESSENGER_PACKAGE_NAME = "com.facebook.orca";
    private static final String WHATSAPP_PACKAGE_NAME = "com.whatsapp";


    /*
     * Builds a shareable item around a Ride object
     */
    public static ShareableItem buildItem(final Ride ride) {
        // Each method reads the ride when it is called, not when the item is built, so the text
        // reflects the ride at share time.
        return new ShareableItem() {
            @Override
            public String getShareableUrl() {
                // A ride with id 42 yields the web URL followed by /rides/42.
                return Server.INSTANCE.getWebUrl() + "/rides/" + ride.getId();
            }

            @Override
            public String getEmailBody() {
                // From and to are the first and last waypoint names; a single waypoint gives the
                // same name for both, and an empty list makes get(0) throw.
                String from =  ride.getWaypoints().get(0).getName();
                String to =  ride.getWaypoints().get(ride.getWaypoints().size()-1).getName();
                // The body embeds getShareableUrl from this same item, so email and WhatsApp text
                // carry the link.
                return Localize.t(R.string.share_handler_lift_email_body)
                        .with(LocKey.company_name, Localize.t(R.string.app_name).toString())
                        .with(LocKey.from, from)
                        .with(LocKey.to, to)
                        .with(LocKey.departure, CalendarUtils.getStringDateFromCalendar(ride.getDate()))
                        .with(LocKey.link, getShareableUrl())
                        .toString();
            }

            @Override
            public String getEmailSubject() {
                String from =  ride.getWaypoints().get(0).getName();
                String to =  ride.getWaypoints().get(ride.getWaypoints().size()-1).getName();
                return Localize.t(R.string.share_handler_lift_email_subject)
                        .with(LocKey.company_name, Localize.t(R.string.app_name).toString())
                        .with(LocKey.from, from)
                        .with(LocKey.to, to)
                        .toString();
            }

            @Override
            public String getSMS() {
                String from =  ride.getWaypoints().get(0).getName();
                String to =  ride.getWaypoints().get(ride.getWaypoints().size()-1).getName();
                return Localize.t(R.string.share_handler_lift_sms)
                        .with(LocKey.company_name, Localize.t(R.string.app_name).toString())
                        .with(LocKey.from, from)
                        .with(LocKey.to, to)
                        .with(LocKey.departure, CalendarUtils.getStringDateFromCalendar(ride.getDate()))
                        .with(LocKey.link, getShareableUrl())
                        .toString();
            }
        };
    }

    /*
     * Builds a shareable item around a RentalAd object
     */
    public static ShareableItem buildItem(final RentalAd rental) {
        return new ShareableItem() {
            @Override
            public String getShareableUrl() {
                // Rental ads are linked under /cars/ rather than /rides/; an ad with id 7 yields
                // the web URL followed by /cars/7.
                return Server.INSTANCE.getWebUrl() + "/cars/" + rental.getId();
            }

            @Override
            public String getEmailBody() {
                // Only the car model and the link fill this template; unlike the ride item, there
                // are no route or date values.
                return Localize.t(R.string.share_handler_rental_email_body)
                        .with(LocKey.company_name, Localize.t(R.string.app_name).toString())
                        .with(LocKey.car, rental.getCar().getModel())
                        .with(LocKey.link, getShareableUrl())
                        .toString();
            }

            @Override
            public String getEmailSubject() {
                return Localize.t(R.string.share_handler_rental_email_subject)
                        .with(LocKey.company_name, Localize.t(R.string.app_name).toString())
                        .with(LocKey.car, rental.getCar().getModel())
                        .toString();
            }

            @Override
            public String getSMS() {
                return Localize.t(R.string.share_handler_rental_sms)
                        .with(LocKey.company_name, Localize.t(R.string.app_name).toString())
                        .with(LocKey.car, rental.getCar().getModel())
                        .with(LocKey.link, getShareableUrl())
                        .toString();
            }
        };
    }


    /**
     * Share a shareable item to a defined app
     *
     * @param activity
     * @param shareApp
     * @param shareableItem
     */
    public static void share(Activity activity, ShareApp shareApp, ShareableItem shareableItem) {
        // There is no default branch; every current ShareApp value has a case.
        switch (shareApp) {
            case MESSENGER_APP:
                shareOnFacebookMessenger(activity, shareableItem);
                break;
            case WHATSAPP_APP:
                shareOnWhatsApp(activity, shareableItem);
                break;
            case FACEBOOK_APP:
                shareOnFacebook(activity, shareableItem);
                break;
            case EMAIL_APP:
                shareOnEmail(activity, shareableItem);
                break;
            case SMS_APP:
                shareOnSMS(activity, shareableItem);
                break;
            case CLIPBOARD:
                copyToClipboard(activity, shareableItem);
                break;
        }
    }

    /**
     * Verifies if an app is installed
     *
     * @param context
     * @param shareApp
     * @return if install or not
     */
    public static boolean isAppInstalled(Context context, ShareApp shareApp) {
        String packageName;
        // The three app targets break out to the package lookup below. Email and SMS are answered
        // by whether any activity handles a SENDTO intent with that scheme, and the clipboard is
        // always available.
        switch (shareApp) {
            case MESSENGER_APP:
                packageName = FACEBOOK_MESSENGER_PACKAGE_NAME;
                break;
            case WHATSAPP_APP:
                packageName = WHATSAPP_PACKAGE_NAME;
                break;
            case FACEBOOK_APP:
                packageName = FACEBOOK_APP_PACKAGE_NAME;
                break;
            case EMAIL_APP:
                Intent emailAppIntent = new Intent(Intent.ACTION_SENDTO);
                emailAppIntent.setData(Uri.parse("mailto:"));
                return emailAppIntent.resolveActivity(context.getPackageManager()) != null;
            case SMS_APP:
                Intent smsAppIntent = new Intent(Intent.ACTION_SENDTO);
                smsAppIntent.setData(Uri.parse("smsto:"));
                return smsAppIntent.resolveActivity(context.getPackageManager()) != null;
            case CLIPBOARD:
                return true;
            default:
                return false;
        }

        boolean app_installed;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that is
            // turned into false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }


    /*
     * Starts app with the provided share intent if possible
     */
    private static void startExternalApp(Activity activity, Intent shareIntent) {
        // Starting only when an activity resolves avoids ActivityNotFoundException; when none
        // does, the share does nothing and the user gets no feedback.
        if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(shareIntent);
        }
    }


    /*
     * Shares the item on Facebook Messenger
     */
    private static void shareOnFacebookMessenger(Activity activity, ShareableItem shareableItem) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setPackage(FACEBOOK_MESSENGER_PACKAGE_NAME);
        shareIntent.setType("text/plain");
        // Messenger and Facebook receive only the URL, while WhatsApp and email receive the full
        // body text.
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareableItem.getShareableUrl());
        startExternalApp(activity, shareIntent);
    }

    /*
     * Shares the item on Whatsapp
     */
    private static void shareOnWhatsApp(Activity activity, ShareableItem shareableItem) {
        Intent waIntent = new Intent();
        waIntent.setAction(Intent.ACTION_SEND);
        waIntent.putExtra(Intent.EXTRA_TEXT, shareableItem.getEmailBody());
        waIntent.setType("text/plain");
        waIntent.setPackage(WHATSAPP_PACKAGE_NAME);
        startExternalApp(activity, waIntent);
    }


    /*
     * Shares the item on Facebook
     */
    private static void shareOnFacebook(Activity activity, ShareableItem shareableItem) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setPackage(FACEBOOK_APP_PACKAGE_NAME);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareableItem.getShareableUrl());
        startExternalApp(activity, shareIntent);
    }

    /*
     * Shares the item on Email
     */
    private static void shareOnEmail(Activity activity, ShareableItem shareableItem) {
        // No address is given in the mailto URI, so the user picks the recipients in the email
        // app.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
        emailIntent.putExtra(Intent.EXTRA_TEXT, shareableItem.getEmailBody());
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, shareableItem.getEmailSubject());
        startExternalApp(activity, emailIntent);
    }

    /*
     * Shares the item on SMS
     */
    private static void shareOnSMS(Activity activity, ShareableItem shareableItem) {
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
        smsIntent.setType("text/plain");
        smsIntent.setData(Uri.parse("smsto:"));
        // The message text goes in the sms_body extra, which SMS apps read to prefill the message.
        smsIntent.putExtra("sms_body", shareableItem.getSMS());
        startExternalApp(activity, smsIntent);
    }


    /*
     * Copies the URL to the clipboard
     */
    private static void copyToClipboard(Activity activity, ShareableItem shareableItem) {
        ClipboardManager clipboard = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the email body and the copied text is only the URL, so pasting yields
        // just the link.
        ClipData clip = ClipData.newPlainText(shareableItem.getEmailBody(), shareableItem.getShareableUrl());
        clipboard.setPrimaryClip(clip);

        TalroMexToast.makeText(activity.getApplicationContext(), Localize.t(R.string.share_menu_copied).toString(), 0).show();
    }

}
