#!/usr/bin/env bash
# Makes the Android part of the build from the AARs that maven-dependency-plugin copied into
# TARGET/aar-files/ and from src/main/res:
#  1. puts each AAR's classes.jar (and libs/*.jar) into TARGET/classes, so that the compilers and
#     Robolectric find them on the class path;
#  2. copies each AAR's res/ for Debian's aapt (Android 10's, framework API 29): without the
#     -v31 and later folders, without the lines that name android:lStar, and with Material's
#     <macro> references replaced by the values they stand for (this aapt has no <macro>);
#  3. runs aapt over src/main/res and the libraries' res: R.java for dk.talromex,
#     dk.talromex.talromex and every library package, and the resource package and
#     test_config.properties that Robolectric loads.
set -euo pipefail
target=$(cd "$1" && pwd)
root=$(cd "$(dirname "$0")/.." && pwd)
aar="$target/aar"
res="$target/aar-res"
gen="$target/generated-sources/r"
testres="$target/generated-test-resources"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$gen" "$testres/com/android/tools" "$res"

stamp="$target/aar-res/.done"
if [ ! -f "$stamp" ]; then
  rm -rf "$aar" "$res" "$target/aar-packages.txt"
  mkdir -p "$res"
  for file in "$target"/aar-files/*.aar; do
    mkdir -p "$aar/$(basename "$file" .aar)"
    unzip -qo "$file" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$aar/$(basename "$file" .aar)" 2>/dev/null || true
  done
  for dir in "$aar"/*/; do
    name=$(basename "$dir")
    for jar in "$dir"classes.jar "$dir"libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' -d "$target/classes" 2>/dev/null || true; fi
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      mkdir -p "$res/$name"
      for folder in "$dir"res/*/; do
        f=$(basename "$folder")
        if [[ $f =~ -v([0-9]+)(-|$) ]] && [ "${BASH_REMATCH[1]}" -ge 30 ]; then continue; fi
        cp -r "$folder" "$res/$name/$f"
      done
      { grep -rl 'android:lStar' "$res/$name" || true; } | xargs -r sed -i '/android:lStar/d'
      # aapt2 lets a layout name an id before the view that declares it; this aapt wants @+id
      find "$res/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
      # newer value forms that this aapt does not read: <id>, <font> and a format on an android: attr
      find "$res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<font name="([^"]*)">([^<]*)</font>#<item type="font" name="\1">\2</item>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
        -e 's#<style name="(TextAppearance\.Compat\.Notification[^"]*)"( ?/?>)#<style name="\1" parent=""\2#g' {} +
      # <macro name="m">value</macro>: each @macro/m becomes its value, then the macros go
      values="$res/$name/values/values.xml"
      if [ -f "$values" ] && grep -q '<macro ' "$values"; then
        grep -o '<macro name="[^"]*">[^<]*</macro>' "$values" |
          sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1"|\2"|g; s|@macro/\1<|\2<|g#' > "$target/macros.sed"
        { grep -rl '@macro/' "$res/$name" || true; } | xargs -r sed -i -f "$target/macros.sed"
        sed -i '/<macro /d' "$values"
      fi
    fi
    if [ -f "$dir/AndroidManifest.xml" ]; then
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 >> "$target/aar-packages.txt"
    fi
  done
  touch "$stamp"
fi

packages=$(sort -u "$target/aar-packages.txt" | grep -v '^dk\.talromex$' | tr '\n' ':')
args=()
for dir in "$res"/*/; do args+=(-S "$dir"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${args[@]}" \
  $([ -d "$root/src/main/assets" ] && echo -A "$root/src/main/assets") \
  -I "$framework" \
  --extra-packages "dk.talromex.talromex:dk.talromex.components:${packages%:}" \
  -J "$gen" \
  -F "$testres/resources.ap_"
# The code reads the app's R also under the name dk.talromex.ResourceIds: the same generated class
sed 's/public final class R {/public final class ResourceIds {/' "$gen/dk/talromex/R.java" > "$gen/dk/talromex/ResourceIds.java"
# androidx.core reads the index of android:lStar (dropped above) where the API is 31 or later: it
# gets the index of the library's own lStar attribute, which holds the same value here
sed -i -E 's/^( *)public static final int ColorStateListItem_lStar ?= ?([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' "$gen/androidx/core/R.java"
cat > "$testres/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$testres/resources.ap_
android_custom_package=dk.talromex
PROPS
