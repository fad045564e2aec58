#!/usr/bin/env bash
# Developer's check, beside the Maven build: compiles ALL of src/main/java (the not-compiling list
# ignored), stubs/ and R into a private folder, so that side-by-side work does not share target/.
#   build/check.sh OUTDIR [path-prefix ...]   errors go to OUTDIR/errors.txt; a summary per prefix is printed
# Needs one `mvn -q generate-sources` first (target/classes with the AARs' classes, target/classpath.txt).
set -uo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
out=$(mkdir -p "$1" && cd "$1" && pwd); shift
t=$base/target
[ -f "$t/classpath.txt" ] || (cd "$base" && mvn -q -o dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >/dev/null)
res_args=(); pkgs=(com.kernal.bankCard_sdk com.kernal.smartvision com.allen.library com.yancy.imageselector org.litepal)
for d in "$t"/aars/*/; do
  case "$(basename "$d")" in *.monitor|*.espresso-idling-resource) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res"); pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$out/r" "$out/classes"; mkdir -p "$out/r" "$out/classes"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$out/r" > "$out/aapt.txt" 2>&1 || { cat "$out/aapt.txt"; echo "aapt failed"; }
find "$base/src/main/java" "$base/stubs" "$out/r" -name '*.java' > "$out/sources.txt"
javac -J-Xmx3g -nowarn -Xmaxerrs 100000 -proc:none -encoding UTF-8 -source 8 -target 8 -sourcepath "" \
  -cp "$t/classes:$(cat "$t/classpath.txt")" -d "$out/classes" @"$out/sources.txt" > "$out/errors.txt" 2>&1
grep -E '^/.*\.java:[0-9]+: error' "$out/errors.txt" | sed "s|^$base/||" | cut -d: -f1 | sort | uniq -c | sort -rn > "$out/by-file.txt"
echo "errors: $(grep -c ': error' "$out/errors.txt") in $(wc -l < "$out/by-file.txt") files"
for p in "$@"; do echo "$p: $(grep -c "src/main/java/$p\|stubs/$p" "$out/by-file.txt") files with errors"; done
