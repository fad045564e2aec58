#!/usr/bin/env bash
# Recomputes the list of files not yet compiling: compiles src/main/java with stubs/ and R, takes every
# file with an error out, and again, until what is left compiles. Writes the list (default
# build/not-compiling.txt). Needs one `mvn -q generate-sources` first.
#   build/shrink.sh [LIST] [WORKDIR]
set -uo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
list=${1:-$base/build/not-compiling.txt}
w=${2:-$(mktemp -d)}
"$base/build/check.sh" "$w" > /dev/null
(cd "$base/src/main/java" && find . -name '*.java' | sed 's|^\./||' | sort) > "$w/all.txt"
cp "$w/all.txt" "$w/in.txt"
for i in $(seq 1 40); do
  sed "s|^|$base/src/main/java/|" "$w/in.txt" > "$w/sources.txt"
  find "$base/stubs" "$w/r" -name '*.java' >> "$w/sources.txt"
  rm -rf "$w/classes"; mkdir -p "$w/classes"
  javac -J-Xmx3g -nowarn -Xmaxerrs 100000 -proc:none -encoding UTF-8 -source 8 -target 8 -sourcepath "" \
    -cp "$base/target/classes:$(cat "$base/target/classpath.txt")" -d "$w/classes" @"$w/sources.txt" > "$w/err.txt" 2>&1
  bad=$(grep -oE "^$base/[^:]+\.java:[0-9]+: error" "$w/err.txt" | cut -d: -f1 | sort -u)
  if [ -z "$bad" ]; then
    if grep -q ': error' "$w/err.txt"; then cat "$w/err.txt"; echo "errors outside src/main/java"; exit 1; fi
    break
  fi
  if echo "$bad" | grep -qv "^$base/src/main/java/"; then echo "$bad" | grep -v "^$base/src/main/java/"; echo "^ stubs or R do not compile"; exit 1; fi
  echo "$bad" | sed "s|^$base/src/main/java/||" | sort > "$w/bad.txt"
  comm -23 "$w/in.txt" "$w/bad.txt" > "$w/in2.txt"; mv "$w/in2.txt" "$w/in.txt"
  echo "pass $i: $(wc -l < "$w/bad.txt") files out, $(wc -l < "$w/in.txt") left"
done
{ echo "# files of src/main/java not yet compiling (paths below src/main/java); see README."
  echo "# Made by build/shrink.sh: a file stays here while it, or a file it needs, does not compile."
  comm -23 "$w/all.txt" "$w/in.txt"; } > "$list"
echo "not compiling: $(($(wc -l < "$list") - 2)) of $(wc -l < "$w/all.txt")"
