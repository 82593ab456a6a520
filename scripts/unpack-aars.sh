#!/bin/bash
# Unpacks the AARs that Maven copied to $1/aar-files: each one's classes.jar (and libs/*.jar) into the
# class folder $2, its res/, R.txt and manifest into $1/aars/NAME for the app's resource step.
set -e
target=$1; classes=$2
mkdir -p "$classes" "$target/aars"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  [ "$dir" -nt "$aar" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -q -o "$jar" -x "META-INF/MANIFEST.MF" -d "$classes" || [ $? -eq 11 ]; }
  done
  touch "$dir"
done
