#!/usr/bin/env bash
# Prints the javac errors per file from the all-sources profile's log, most first, and the totals.
log=$1
grep -E '^/.*\.java:[0-9]+: error:' "$log" | sed -E 's#^.*/(src/main/java|stubs)/##; s#:[0-9]+: error:.*##' \
  | sort | uniq -c | sort -rn
echo "files with errors: $(grep -E '^/.*\.java:[0-9]+: error:' "$log" | cut -d: -f1 | sort -u | wc -l)"
echo "errors: $(grep -cE '^/.*\.java:[0-9]+: error:' "$log")"
