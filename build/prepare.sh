#!/usr/bin/env bash
# Unpacks each AAR (Maven puts none on a class path): its classes.jar beside the app's classes, its res/ for aapt.
# Links src/main/res with the AARs' res/ against Debian's framework-res.apk (API 29): writes the R classes
# of the app, of its former modules and of each library that reads its own R, and the resource table
# (target/resources.ap_) that Robolectric loads through target/test-classes/com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
for a in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$a" .aar)"
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    # aapt 1 reads neither aapt2's <id> tag nor a format given again to a framework attribute.
    [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    # nor an id that a layout names before the line that declares it.
    [ -d "$d/res" ] && find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=(-S src/main/res)
pkgs=(fr.ixsator.product.presentation fr.ixsator.product.data fr.ixsator.hiddenmenu fr.ixsator.mapwrapperlib
      com.tenbis.library butterknife $(cat build/r-packages.txt 2>/dev/null || true))
# The AARs' assets are merged as Gradle merges them (libphonenumber reads its metadata from there).
rm -rf "$T/merged-assets"; mkdir -p "$T/merged-assets"
for d in "$T"/aars/*; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/merged-assets/"
  [ -f "$d/AndroidManifest.xml" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml "${res[@]}" \
  -A "$T/merged-assets" -I "$FW" --extra-packages "$extra" -F "$T/resources.ap_"
python3 build/swap_types.py "$T"
# What Gradle's BuildConfig would hold for this build.
mkdir -p "$T/generated-sources/r/fr/ixsator/product"
cat > "$T/generated-sources/r/fr/ixsator/product/BuildConfig.java" <<J
package fr.ixsator.product;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "fr.ixsator.product";
  public static final String BUILD_TYPE = "debug";
}
J
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=fr.ixsator.product
P
