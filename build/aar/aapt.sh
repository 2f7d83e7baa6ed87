#!/usr/bin/env bash
# Resource step of the Maven build (build/aar, generate-resources): Debian's aapt makes R.java for the app and
# for every library package, and the resource apk that Robolectric reads (build/aar/target/resources.ap_);
# it also unpacks each AAR to build/aar/target/aar/<name> for its classes.jar and res/..
# The unpacked libraries' resources are newer than aapt: three plain rewrites make them readable.
set -euo pipefail
cd "$(dirname "$0")/../.."
T=build/aar/target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-res" "$T/res-setting" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-res" "$T/generated-sources/r"
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  [ -f "$T/aar/$n/classes.jar" ] || unzip -q -o "$f" -d "$T/aar/$n"
done
args=() pkgs=()
for d in "$T"/aar/*/; do
  n=$(basename "$d")
  [ "$n" = monitor ] && continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -s "$d/R.txt" ] && pkgs+=("$pkg")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$T/aar-res/$n"
  find "$T/aar-res/$n" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
  find "$T/aar-res/$n" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  args+=(-S "$T/aar-res/$n")
done
# R.raw.hosts and R.raw.hosts_sources seed the app's host list: made from the setting zlib.host
# (Maven property, default http://127.0.0.1:8080/, the server stand-in's address).
host=${ZLIB_HOST:-http://127.0.0.1:8080/}
mkdir -p "$T/res-setting/raw"
printf '{"domains":[{"domain":"%s","contentAvailable":true}]}\n' "$host" > "$T/res-setting/raw/hosts"
printf '{"success":1,"sources":["%s"]}\n' "$host" > "$T/res-setting/raw/hosts_sources"
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res -S "$T/res-setting" "${args[@]}" "${assets[@]}" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
