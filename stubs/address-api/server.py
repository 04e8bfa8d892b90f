#!/usr/bin/env python3
"""Stand-in for the site's address API (a server this project can't have), on this machine.
Answers GET /urls and /backup-urls with {"urls": [...]} made from the addresses on its command line; any other path, 404.
Usage: server.py PORT URL [URL ...]"""
import json
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        found = self.path in ('/urls', '/backup-urls')
        body = json.dumps({'urls': sys.argv[2:]} if found else {'error': 'not found'}).encode()
        self.send_response(200 if found else 404)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


HTTPServer(('127.0.0.1', int(sys.argv[1])), Handler).serve_forever()
