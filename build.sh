#!/bin/bash
# Builds the resources and R, then checks that aapt2's R gives each resource the id in R.java.
set -e
cd "$(dirname "$0")"
rm -rf build && mkdir -p build/gen build/classes
aapt2 compile --dir src/main/res -o build/res.zip
aapt2 link build/res.zip --manifest src/main/AndroidManifest.xml -o build/app.ap_ --java build/gen
javac -d build/classes src/main/java/com/minebex/wrongtv/R.java
ids() { grep -oE 'class [A-Za-z_]+ [{]|[A-Za-z_]+=0x[0-9a-f]+' "$1"; }
if diff <(ids src/main/java/com/minebex/wrongtv/R.java) <(ids build/gen/com/minebex/wrongtv/R.java); then
  echo "1 passed, 0 failed"
else
  echo "0 passed, 1 failed"; exit 1
fi
