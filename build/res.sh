#!/usr/bin/env bash
# Links the app's resources with every AAR's (copied by Maven into target/aarfiles) through Debian's aapt:
# writes the R classes, target/app.ap_ for Robolectric, and puts each AAR's classes into target/classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aarres" "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars"; for f in "$T"/aarfiles/*.aar; do unzip -qo "$f" -d "$T/aars/$(basename "$f" .aar)"; done
mkdir -p "$T/aarres" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
res=(-S src/main/res) pkgs=()
for a in "$T"/aars/*/; do
  n=$(basename "$a")
  for j in "$a"classes.jar "$a"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true; done
  [ -d "$a/res" ] && [ -n "$(ls -A "$a/res")" ] || continue
  cp -r "$a/res" "$T/aarres/$n"
  # aapt v1 refuses <id/> tags, formats on android: attrs in a styleable, and forward @id references
  find "$T/aarres/$n" -name '*.xml' -path '*values*' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
  find "$T/aarres/$n" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res+=(-S "$T/aarres/$n")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/app.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=ysyp.leying.ccdy\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/app.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
