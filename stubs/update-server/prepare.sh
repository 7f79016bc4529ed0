#!/bin/bash
# Stand-in for the update server http://updates.example/update/contactboard/ (JConfigSetup.readConfig):
# fills update/contactboard/<channel>/ with the jars the build produced, as the updater asks for them
# (contactboard.tmp, libpjsua.tmp) and their numbers (version.txt, version-libpjsua.txt, first line an
# integer compared with the installed one). Serve this folder with python3 -m http.server (see README.md).
# usage: stubs/update-server/prepare.sh [jar folder, default target] [version, default 528]
# CHANNEL (default release) must match channel= in /usr/lib/contactboard/setup.properties.
set -e
jars=${1:-target}
version=${2:-528}
out=$(dirname "$0")/update/contactboard/${CHANNEL:-release}
mkdir -p "$out"
cp "$jars/contactboard.jar" "$out/contactboard.tmp"
cp "$jars/libpjsua.jar" "$out/libpjsua.tmp"
echo "$version" > "$out/version.txt"
echo "$version" > "$out/version-libpjsua.txt"
echo "update server files in $out, version $version"
