#!/bin/bash
# Unzips each AAR under target/aar/NAME and its classes.jar into target/classes.
set -e
mkdir -p target/classes
for f in target/aars/*.aar; do
  n=$(basename "$f" .aar); d=target/aar/$n
  [ "$f" -nt "$d" ] || continue
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d target/classes; done
done
true
