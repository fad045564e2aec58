#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml): prepare.sh [BUILD_DIR [NOT_COMPILING_LIST]]
#  1. each AAR (copied to target/aar-files, unpacked to target/aars/<name>): its classes.jar goes into target/classes (androidx.test's
#     into target/test-classes), its res/ goes to aapt and its package into --extra-packages;
#  2. Debian's aapt makes R (the app's and the AARs') and target/resources.ap_;
#  3. target/main-src holds links to every file of src/main/java except those in the list (build/not-compiling.txt),
#     so that javac can't pick a listed file up from its source path;
#  4. Robolectric's com/android/tools/test_config.properties, with this checkout's paths.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$(mkdir -p "${1:-$base/target}" && cd "${1:-$base/target}" && pwd)
list=${2:-$base/build/not-compiling.txt}
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

for a in "$t"/aar-files/*.aar; do
  d=$t/aars/$(basename "$a" .aar)
  [ -d "$d" ] || { mkdir -p "$d" && (cd "$d" && unzip -qo "$a"); }
done

res_args=()
# the R packages that the code names besides the app's own (com.umeng.message.lib.R and
# com.kernal.passportreader.sdk.R are in the sources with fixed numbers)
pkgs=(com.kernal.bankCard_sdk com.kernal.smartvision com.allen.library com.yancy.imageselector org.litepal)
for d in "$t"/aars/*/; do
  name=$(basename "$d")
  dest=$t/classes
  case "$name" in *.monitor|*.espresso-idling-resource) dest=$t/test-classes ;; esac
  stamp=$t/aars/.$name.done
  if [ -f "$d/classes.jar" ] && [ ! -f "$stamp" ]; then
    (cd "$dest" && unzip -qqo "$d/classes.jar" -x 'META-INF/*' 2>/dev/null || true) && touch "$stamp"
  fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$dest" && unzip -qo "$j" -x 'META-INF/*'); done
  if [ "$dest" = "$t/classes" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"

rm -rf "$t/main-src"; mkdir -p "$t/main-src"
(cd "$base/src/main/java" && find . -name '*.java' | sed 's|^\./||' | sort) > "$t/all-sources.txt"
grep -v '^\s*#' "$list" | sed '/^\s*$/d' | sort > "$t/excluded.txt" || true
comm -23 "$t/all-sources.txt" "$t/excluded.txt" | while read -r f; do
  mkdir -p "$t/main-src/$(dirname "$f")"
  ln -s "$base/src/main/java/$f" "$t/main-src/$f"
done

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.example.admin.frameworks
PROPS
