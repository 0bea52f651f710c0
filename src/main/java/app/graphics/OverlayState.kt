package app.graphics
