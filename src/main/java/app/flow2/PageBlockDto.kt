package app.flow2

/** One block of a collected page. */
class PageBlockDto
